package ir.talneto.arabi.arabinohom.model;

import android.database.Cursor;

/**
 * One practice of a lesson. Its type says which practice_N table holds its pages, and those rows
 * point back to it through main_id.
 */
public class Practice {

    private int id;
    private int lessonId;
    private int orderNo;
    private int type;

    public Practice() {
    }

    public static String getTableName() {
        return "practice";
    }

    /**
     * Maps the cursor's current row.
     */
    public static Practice map(Cursor c) {
        Practice practice = new Practice();
        practice.id = c.getInt(c.getColumnIndex("id"));
        practice.lessonId = c.getInt(c.getColumnIndex("lesson_id"));
        practice.orderNo = c.getInt(c.getColumnIndex("order_no"));
        practice.type = c.getInt(c.getColumnIndex("type"));
        return practice;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
