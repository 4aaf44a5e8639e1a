package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * The columns that every practice_N row has: its own id, and main_id, the id of the practice row
 * that it belongs to.
 */
public abstract class BasePractice {

    protected int id;
    protected int mainId;

    protected void mapIds(Cursor c) {
        id = c.getInt(c.getColumnIndex("id"));
        mainId = c.getInt(c.getColumnIndex("main_id"));
    }

    public int getId() {
        return id;
    }
}
