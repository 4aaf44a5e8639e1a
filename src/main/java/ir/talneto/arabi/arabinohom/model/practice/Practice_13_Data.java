package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * One data row of a Practice_13, linked to it through practice_id.
 */
public class Practice_13_Data {

    private int id;
    private int practiceId;

    public static String getTableName() {
        return "practice_13_data";
    }

    public static Practice_13_Data map(Cursor c) {
        Practice_13_Data data = new Practice_13_Data();
        data.id = c.getInt(c.getColumnIndex("id"));
        data.practiceId = c.getInt(c.getColumnIndex("practice_id"));
        return data;
    }
}
