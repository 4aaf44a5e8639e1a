package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * One data row of a Practice_18, linked to it through practice_id.
 */
public class Practice_18_Data {

    private int id;
    private int practiceId;

    public static String getTableName() {
        return "practice_18_data";
    }

    public static Practice_18_Data map(Cursor c) {
        Practice_18_Data data = new Practice_18_Data();
        data.id = c.getInt(c.getColumnIndex("id"));
        data.practiceId = c.getInt(c.getColumnIndex("practice_id"));
        return data;
    }
}
