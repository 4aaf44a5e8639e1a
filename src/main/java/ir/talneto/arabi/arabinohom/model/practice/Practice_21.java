/*
 * Holds one practice_21 row. map fills id and main_id through mapIds and then copies the title and
 * image columns by name.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * Course content: a title, and an image from res/raw.
 */
public class Practice_21 extends BasePractice {

    private String title;
    /**
     * The image column as stored, which getImage returns unchanged.
     */
    private String image;

    public static String getTableName() {
        return "practice_21";
    }

    public static Practice_21 map(Cursor c) {
        Practice_21 practice = new Practice_21();
        practice.mapIds(c);
        practice.title = c.getString(c.getColumnIndex("title"));
        practice.image = c.getString(c.getColumnIndex("image"));
        return practice;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
