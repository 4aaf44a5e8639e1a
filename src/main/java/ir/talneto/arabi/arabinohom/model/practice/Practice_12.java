/*
 * Maps one practice_12 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_12 extends BasePractice {

    public static String getTableName() {
        return "practice_12";
    }

    public static Practice_12 map(Cursor c) {
        Practice_12 practice = new Practice_12();
        practice.mapIds(c);
        return practice;
    }
}
