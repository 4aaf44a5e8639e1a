/*
 * Maps one practice_1 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_1 extends BasePractice {

    public static String getTableName() {
        return "practice_1";
    }

    public static Practice_1 map(Cursor c) {
        Practice_1 practice = new Practice_1();
        practice.mapIds(c);
        return practice;
    }
}
