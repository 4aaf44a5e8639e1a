/*
 * Runs one lesson as a fixed sequence of fragment pages. onCreate reads the lesson id, buildPages
 * asks DatabaseAdapter for the lesson's practices and their rows and makes one fragment per row,
 * and showPage puts one fragment at a time into practice_container. Each page starts with the next
 * button disabled and must enable it itself, as DrawView does through ButtonUtil, while scored
 * pages report right answers through setRate. A click past the last page calls finishLesson, which
 * stores the rate, may mark the degree completed and closes the activity.
 */
package ir.talneto.arabi.arabinohom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.constants.Constant;
import ir.talneto.arabi.arabinohom.fragment.course_content_fragments.Practice_19_Fragment;
import ir.talneto.arabi.arabinohom.fragment.course_content_fragments.Practice_20_Fragment;
import ir.talneto.arabi.arabinohom.fragment.course_content_fragments.Practice_21_Fragment;
import ir.talneto.arabi.arabinohom.fragment.practice_fragments.Practice_3_Fragment;
import ir.talneto.arabi.arabinohom.fragment.practice_fragments.Practice_4_Fragment;
import ir.talneto.arabi.arabinohom.fragment.practice_fragments.Practice_5_Fragment;
import ir.talneto.arabi.arabinohom.model.Lesson;
import ir.talneto.arabi.arabinohom.model.Practice;
import ir.talneto.arabi.arabinohom.model.practice.BasePractice;

import java.util.ArrayList;

/**
 * Runs one lesson: its pages one at a time, each enabling the next button once it is done. After
 * the last page it records the lesson's rate and, for a completed exam, its degree.
 */
public class PracticeActivity extends FragmentActivity {

    private DatabaseAdapter dbAdapter;
    private int lessonId;
    private ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * Index into pages of the fragment now shown; only showPage sets it.
     */
    private int currentPage;
    // Practice 4 and 5 pages are scored, and setRate counts their right answers.
    private int scoredPages;
    private int rightAnswers;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        // 0 when the intent carries no such extra.
        lessonId = getIntent().getIntExtra(Constant.KEY_LESSON_ID, 0);
        dbAdapter = DatabaseAdapter.getInstance(this);
        buildPages();

        nextButton = (Button) findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With five pages, a click on index 3 shows index 4, and a click on index 4
                // finishes the lesson.
                if (currentPage + 1 < pages.size()) {
                    showPage(currentPage + 1);
                } else {
                    finishLesson();
                }
            }
        });
        // Comes only after nextButton is found, since showPage disables it.
        showPage(0);
    }

    /**
     * Every practice of the lesson, in order, gives one page for each of its rows.
     */
    private void buildPages() {
        ArrayList<Practice> practices = dbAdapter.getPracticesByLesson(lessonId);
        // A null list leaves pages empty.
        if (practices == null) {
            return;
        }
        for (Practice practice : practices) {
            int id = practice.getId();
            // Types 4 and 5 also raise scoredPages once per row; any other type adds no page.
            switch (practice.getType()) {
                case 3:
                    for (int rowId : ids(dbAdapter.getPractice_3_By_Main_Id(id)))
                        pages.add(Practice_3_Fragment.newInstance(rowId));
                    break;
                case 4:
                    for (int rowId : ids(dbAdapter.getPractice_4_By_Main_Id(id))) {
                        pages.add(Practice_4_Fragment.newInstance(rowId));
                        scoredPages++;
                    }
                    break;
                case 5:
                    for (int rowId : ids(dbAdapter.getPractice_5_By_Main_Id(id))) {
                        pages.add(Practice_5_Fragment.newInstance(rowId));
                        scoredPages++;
                    }
                    break;
                case 19:
                    for (int rowId : ids(dbAdapter.getPractice_19_By_Main_Id(id)))
                        pages.add(Practice_19_Fragment.newInstance(rowId));
                    break;
                case 20:
                    for (int rowId : ids(dbAdapter.getPractice_20_By_Main_Id(id)))
                        pages.add(Practice_20_Fragment.newInstance(rowId));
                    break;
                case 21:
                    for (int rowId : ids(dbAdapter.getPractice_21_By_Main_Id(id)))
                        pages.add(Practice_21_Fragment.newInstance(rowId));
                    break;
            }
        }
    }

    // The adapter returns null for no rows.
    private static ArrayList<Integer> ids(ArrayList<? extends BasePractice> rows) {
        // Turns a null result into an empty list, so the loops in buildPages run zero times
        // instead of failing.
        ArrayList<Integer> ids = new ArrayList<>();
        if (rows != null) {
            for (BasePractice row : rows) {
                ids.add(row.getId());
            }
        }
        return ids;
    }

    private void showPage(int index) {
        currentPage = index;
        // Every page starts locked, and the page itself must enable the button before the learner
        // can move on.
        nextButton.setEnabled(false);
        // replace leaves only the new page in the container; no page is shown twice, since the
        // button only moves forward.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.practice_container, pages.get(index))
                .commit();
    }

    private void finishLesson() {
        // With no scored pages the rate is 1.0; with 4 scored pages and 3 right answers it is
        // 0.75.
        double rate = scoredPages == 0 ? 1.0 : (double) rightAnswers / scoredPages;
        dbAdapter.setLessonComplete(lessonId, rate);

        // The last lesson of a degree is its exam, and completing it completes the degree.
        Lesson lesson = dbAdapter.getLessonById(lessonId);
        ArrayList<Lesson> lessons = dbAdapter.getLessonsByDegree(lesson.getDegreeId());
        // The lesson is read back after setLessonComplete, so this check sees the completed flag
        // as stored.
        if (lessons.get(lessons.size() - 1).getId() == lessonId && lesson.getIsCompleted() == 1) {
            dbAdapter.setDegreeCompleted(lesson.getDegreeId(), true);
        }
        finish();
    }

    /**
     * The current page's number, from 1, as text for a TextView.
     */
    public String getPageNumber() {
        // Index 0 gives "1".
        return String.valueOf(currentPage + 1);
    }

    /**
     * The badge drawn behind the page number.
     */
    public int getResourceId() {
        return R.drawable.number_badge;
    }

    /**
     * Counts one right answer.
     */
    public void setRate() {
        rightAnswers++;
    }
}
