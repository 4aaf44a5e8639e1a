/*
 * Holds one practice_5 row. map fills id and main_id through mapIds and then reads the title and
 * the eight word columns by name, and the getters return each value unchanged.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * Word ordering: the words in their right order, NULL past the last one.
 */
public class Practice_5 extends BasePractice {

    private String title;
    /**
     * Up to eight words fit. A caller reading word1 to word8 in turn must stop at the first null,
     * so a four-word sentence leaves word5 to word8 null.
     */
    private String word1;
    private String word2;
    private String word3;
    private String word4;
    private String word5;
    private String word6;
    private String word7;
    private String word8;

    public static String getTableName() {
        return "practice_5";
    }

    /**
     * Reads the cursor's current row only and leaves the cursor where it is.
     */
    public static Practice_5 map(Cursor c) {
        Practice_5 practice = new Practice_5();
        practice.mapIds(c);
        practice.title = c.getString(c.getColumnIndex("title"));
        practice.word1 = c.getString(c.getColumnIndex("word1"));
        practice.word2 = c.getString(c.getColumnIndex("word2"));
        practice.word3 = c.getString(c.getColumnIndex("word3"));
        practice.word4 = c.getString(c.getColumnIndex("word4"));
        practice.word5 = c.getString(c.getColumnIndex("word5"));
        practice.word6 = c.getString(c.getColumnIndex("word6"));
        practice.word7 = c.getString(c.getColumnIndex("word7"));
        practice.word8 = c.getString(c.getColumnIndex("word8"));
        return practice;
    }

    public String getTitle() {
        return title;
    }

    public String getWord1() {
        return word1;
    }

    public String getWord2() {
        return word2;
    }

    public String getWord3() {
        return word3;
    }

    public String getWord4() {
        return word4;
    }

    public String getWord5() {
        return word5;
    }

    public String getWord6() {
        return word6;
    }

    public String getWord7() {
        return word7;
    }

    public String getWord8() {
        return word8;
    }
}
