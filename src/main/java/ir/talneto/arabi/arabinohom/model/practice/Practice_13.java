/*
 * Maps one practice_13 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_13 extends BasePractice {

    public static String getTableName() {
        return "practice_13";
    }

    public static Practice_13 map(Cursor c) {
        Practice_13 practice = new Practice_13();
        practice.mapIds(c);
        return practice;
    }
}
