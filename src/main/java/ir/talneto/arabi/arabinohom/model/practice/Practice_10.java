/*
 * Maps one practice_10 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_10 extends BasePractice {

    public static String getTableName() {
        return "practice_10";
    }

    public static Practice_10 map(Cursor c) {
        Practice_10 practice = new Practice_10();
        practice.mapIds(c);
        return practice;
    }
}
