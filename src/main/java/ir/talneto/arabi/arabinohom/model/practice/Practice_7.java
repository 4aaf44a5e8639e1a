/*
 * Maps one practice_7 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_7 extends BasePractice {

    public static String getTableName() {
        return "practice_7";
    }

    public static Practice_7 map(Cursor c) {
        Practice_7 practice = new Practice_7();
        practice.mapIds(c);
        return practice;
    }
}
