/*
 * Maps one practice_8 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_8 extends BasePractice {

    public static String getTableName() {
        return "practice_8";
    }

    public static Practice_8 map(Cursor c) {
        Practice_8 practice = new Practice_8();
        practice.mapIds(c);
        return practice;
    }
}
