/*
 * Maps one practice_16 row to an object that holds only its id and main_id, filled by
 * BasePractice.mapIds.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

public class Practice_16 extends BasePractice {

    public static String getTableName() {
        return "practice_16";
    }

    public static Practice_16 map(Cursor c) {
        Practice_16 practice = new Practice_16();
        practice.mapIds(c);
        return practice;
    }
}
