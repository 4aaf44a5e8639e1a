package ir.talneto.arabi.arabinohom.model;

import android.database.Cursor;

/**
 * One lesson of a degree. The last lesson of a degree is its exam.
 */
public class Lesson {

    /**
     * Positions of the lessons in a degree's list, in order_no order.
     */
    public enum LESSON_VALUES {
        LESSON_1, LESSON_2, LESSON_3, LESSON_4
    }

    private int id;
    private int degreeId;
    private String title;
    private int orderNo;
    private int isCompleted;
    private double rate;

    public Lesson() {
    }

    public static String getTableName() {
        return "lesson";
    }

    /**
     * Maps the cursor's current row.
     */
    public static Lesson map(Cursor c) {
        Lesson lesson = new Lesson();
        lesson.id = c.getInt(c.getColumnIndex("id"));
        lesson.degreeId = c.getInt(c.getColumnIndex("degree_id"));
        lesson.title = c.getString(c.getColumnIndex("title"));
        lesson.orderNo = c.getInt(c.getColumnIndex("order_no"));
        lesson.isCompleted = c.getInt(c.getColumnIndex("is_completed"));
        lesson.rate = c.getDouble(c.getColumnIndex("rate"));
        return lesson;
    }

    public int getId() {
        return id;
    }

    public int getDegreeId() {
        return degreeId;
    }

    public String getTitle() {
        return title;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    /**
     * Stars earned, from the stored progress: 0 while the lesson is not completed, else the rate
     * in thirds rounded up, from 1 to 3.
     */
    public int getStar() {
        if (isCompleted != 1) {
            return 0;
        }
        return Math.max(1, Math.min(3, (int) Math.ceil(rate * 3)));
    }
}
