package ir.talneto.arabi.arabinohom.model;

import android.database.Cursor;

/**
 * One degree of the course: a group of lessons that ends with an exam.
 */
public class Degree {

    private int id;
    private int orderNo;
    private boolean isCompleted;

    public Degree() {
    }

    public static String getTableName() {
        return "degree";
    }

    /**
     * Maps the cursor's current row.
     */
    public static Degree map(Cursor c) {
        Degree degree = new Degree();
        degree.id = c.getInt(c.getColumnIndex("id"));
        degree.orderNo = c.getInt(c.getColumnIndex("order_no"));
        degree.isCompleted = c.getInt(c.getColumnIndex("is_completed")) == 1;
        return degree;
    }

    public int getId() {
        return id;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
