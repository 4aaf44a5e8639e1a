/*
 * Maps one practice_0 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_0 extends BasePractice {

    public static String getTableName() {
        return "practice_0";
    }

    public static Practice_0 map(Cursor c) {
        Practice_0 practice = new Practice_0();
        practice.mapIds(c);
        return practice;
    }
}
