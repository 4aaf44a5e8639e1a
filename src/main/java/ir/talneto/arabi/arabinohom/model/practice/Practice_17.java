/*
 * Maps one practice_17 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_17 extends BasePractice {

    public static String getTableName() {
        return "practice_17";
    }

    public static Practice_17 map(Cursor c) {
        Practice_17 practice = new Practice_17();
        practice.mapIds(c);
        return practice;
    }
}
