/*
 * Maps one practice_15 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_15 extends BasePractice {

    public static String getTableName() {
        return "practice_15";
    }

    public static Practice_15 map(Cursor c) {
        Practice_15 practice = new Practice_15();
        practice.mapIds(c);
        return practice;
    }
}
