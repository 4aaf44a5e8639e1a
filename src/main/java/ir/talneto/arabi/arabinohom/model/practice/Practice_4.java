/*
 * Holds one practice_4 row. map fills id and main_id through mapIds and then reads the title and
 * the four answer columns by name.
 */
package ir.talneto.arabi.arabinohom.model.practice;

import android.database.Cursor;

/**
 * Multiple choice: answer1 is the right answer.
 */
public class Practice_4 extends BasePractice {

    private String title;
    private String answer1;
    /**
     * answer2 to answer4 are the wrong choices. Nothing here shuffles the four, so any display
     * order is up to the caller.
     */
    private String answer2;
    private String answer3;
    private String answer4;

    public static String getTableName() {
        return "practice_4";
    }

    public static Practice_4 map(Cursor c) {
        Practice_4 practice = new Practice_4();
        practice.mapIds(c);
        practice.title = c.getString(c.getColumnIndex("title"));
        practice.answer1 = c.getString(c.getColumnIndex("answer1"));
        practice.answer2 = c.getString(c.getColumnIndex("answer2"));
        practice.answer3 = c.getString(c.getColumnIndex("answer3"));
        practice.answer4 = c.getString(c.getColumnIndex("answer4"));
        return practice;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }
}
