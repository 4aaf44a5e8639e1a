package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * One data row of a Practice_14, linked to it through practice_id.
 */
public class Practice_14_Data {

    private int id;
    private int practiceId;

    public static String getTableName() {
        return "practice_14_data";
    }

    public static Practice_14_Data map(Cursor c) {
        Practice_14_Data data = new Practice_14_Data();
        data.id = c.getInt(c.getColumnIndex("id"));
        data.practiceId = c.getInt(c.getColumnIndex("practice_id"));
        return data;
    }
}
