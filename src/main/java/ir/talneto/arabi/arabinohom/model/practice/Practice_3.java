/*
 * Holds one practice_3 row, which DrawView loads through DatabaseAdapter. map fills id and
 * main_id, then the title and the word that DrawView draws as a grey guide.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * Drawing practice: the learner traces a word.
 */
public class Practice_3 extends BasePractice {

    private String title;
    private String word;

    public static String getTableName() {
        return "practice_3";
    }

    public static Practice_3 map(Cursor c) {
        Practice_3 practice = new Practice_3();
        practice.mapIds(c);
        practice.title = c.getString(c.getColumnIndex("title"));
        practice.word = c.getString(c.getColumnIndex("word"));
        return practice;
    }

    public String getTitle() {
        return title;
    }

    public String getWord() {
        return word;
    }
}
