/*
 * Maps one practice_6 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_6 extends BasePractice {

    public static String getTableName() {
        return "practice_6";
    }

    public static Practice_6 map(Cursor c) {
        Practice_6 practice = new Practice_6();
        practice.mapIds(c);
        return practice;
    }
}
