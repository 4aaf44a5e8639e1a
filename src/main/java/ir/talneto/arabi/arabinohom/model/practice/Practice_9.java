/*
 * Maps one practice_9 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_9 extends BasePractice {

    public static String getTableName() {
        return "practice_9";
    }

    public static Practice_9 map(Cursor c) {
        Practice_9 practice = new Practice_9();
        practice.mapIds(c);
        return practice;
    }
}
