/*
 * Maps one practice_2 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_2 extends BasePractice {

    public static String getTableName() {
        return "practice_2";
    }

    public static Practice_2 map(Cursor c) {
        Practice_2 practice = new Practice_2();
        practice.mapIds(c);
        return practice;
    }
}
