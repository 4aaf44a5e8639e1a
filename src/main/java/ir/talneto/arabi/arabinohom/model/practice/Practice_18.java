/*
 * Maps one practice_18 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_18 extends BasePractice {

    public static String getTableName() {
        return "practice_18";
    }

    public static Practice_18 map(Cursor c) {
        Practice_18 practice = new Practice_18();
        practice.mapIds(c);
        return practice;
    }
}
