/*
 * Holds one practice_19 row. map fills id and main_id through mapIds and then copies the five text
 * columns by name, and the getters return those values unchanged.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * Course content: two sentences, the word coloured in the second, and an image from res/raw.
 */
public class Practice_19 extends BasePractice {

    private String title;
    private String sentence1;
    private String sentence2;
    private String word;
    private String image;

    public static String getTableName() {
        return "practice_19";
    }

    /**
     * Columns are found by name, so their order in the table does not matter; the cursor must
     * already sit on a row.
     */
    public static Practice_19 map(Cursor c) {
        Practice_19 practice = new Practice_19();
        practice.mapIds(c);
        practice.title = c.getString(c.getColumnIndex("title"));
        practice.sentence1 = c.getString(c.getColumnIndex("sentence1"));
        practice.sentence2 = c.getString(c.getColumnIndex("sentence2"));
        practice.word = c.getString(c.getColumnIndex("word"));
        practice.image = c.getString(c.getColumnIndex("image"));
        return practice;
    }

    public String getTitle() {
        return title;
    }

    public String getSentence1() {
        return sentence1;
    }

    public String getSentence2() {
        return sentence2;
    }

    public String getWord() {
        return word;
    }

    public String getImage() {
        return image;
    }
}
