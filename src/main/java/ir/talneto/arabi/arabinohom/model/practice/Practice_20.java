/*
 * Holds one practice_20 row. map fills id and main_id through mapIds and then copies the title,
 * sentence, word and example columns by name; the getters return them unchanged.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * Course content: a sentence with its word coloured, and an example that may be empty.
 */
public class Practice_20 extends BasePractice {

    private String title;
    private String sentence;
    private String word;
    private String example;

    public static String getTableName() {
        return "practice_20";
    }

    /**
     * Reads from the cursor's current row only and neither moves nor closes the cursor.
     */
    public static Practice_20 map(Cursor c) {
        Practice_20 practice = new Practice_20();
        practice.mapIds(c);
        practice.title = c.getString(c.getColumnIndex("title"));
        practice.sentence = c.getString(c.getColumnIndex("sentence"));
        practice.word = c.getString(c.getColumnIndex("word"));
        practice.example = c.getString(c.getColumnIndex("example"));
        return practice;
    }

    public String getTitle() {
        return title;
    }

    public String getSentence() {
        return sentence;
    }

    public String getWord() {
        return word;
    }

    public String getExample() {
        return example;
    }
}
