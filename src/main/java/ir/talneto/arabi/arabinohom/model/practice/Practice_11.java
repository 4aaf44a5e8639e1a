/*
 * Maps one practice_11 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_11 extends BasePractice {

    public static String getTableName() {
        return "practice_11";
    }

    public static Practice_11 map(Cursor c) {
        Practice_11 practice = new Practice_11();
        practice.mapIds(c);
        return practice;
    }
}
