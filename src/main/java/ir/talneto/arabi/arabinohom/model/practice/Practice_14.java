/*
 * Maps one practice_14 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_14 extends BasePractice {

    public static String getTableName() {
        return "practice_14";
    }

    public static Practice_14 map(Cursor c) {
        Practice_14 practice = new Practice_14();
        practice.mapIds(c);
        return practice;
    }
}
