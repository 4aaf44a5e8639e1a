/*
 * Taps the lesson and exam views on MainActivity's degree pages and checks which taps start
 * PracticeActivity, and with which lesson id. Progress is written straight through
 * DatabaseAdapter, and comeBack pauses and resumes the activity so the pages show it. The tests
 * cover how one lesson unlocks the next, how the exam and the second degree unlock, and how a
 * three-lesson degree is laid out on a phone and on a tablet.
 */
package ir.talneto.arabi.arabinohom.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.AppTestSupport;
import ir.talneto.arabi.arabinohom.MainActivity;
import ir.talneto.arabi.arabinohom.PracticeActivity;
import ir.talneto.arabi.arabinohom.R;
import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.constants.Constant;
import ir.talneto.arabi.arabinohom.view.ExamButtonView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DegreeFragmentTest {

    private ActivityController<MainActivity> app;
    private DatabaseAdapter db;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDatabaseAdapter();
        app = AppTestSupport.startApp();
        db = DatabaseAdapter.getInstance(app.get());
    }

    /**
     * Taps a view of a degree page and returns the lesson id that it started PracticeActivity
     * with, or null when it started nothing.
     */
    private Integer tap(int page, int viewId) {
        View view = AppTestSupport.degreePage(app.get(), page).findViewById(viewId);
        view.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap reads only
        // what that tap started.
        Intent started = shadowOf(app.get()).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(PracticeActivity.class.getName(), started.getComponent().getClassName());
        // The result is -1 if the intent has no lesson id extra.
        return started.getIntExtra(Constant.KEY_LESSON_ID, -1);
    }

    private void comeBack() {
        // The pause and resume let the pages show progress written through db, and idling runs the
        // work they post.
        app.pause().resume();
        AppTestSupport.idle();
    }

    @Test
    public void tappingTheFirstLessonStartsItsPractice() {
        assertEquals(Integer.valueOf(1), tap(0, R.id.lesson_1));
        // Once it has started its practice, the lesson view is disabled.
        assertFalse(AppTestSupport.degreePage(app.get(), 0).findViewById(R.id.lesson_1).isEnabled());
    }

    @Test
    public void aLessonOpensOnceTheOneBeforeHasAStar() {
        assertNull(tap(0, R.id.lesson_2));
        // 0.5 gives lesson 1 two stars, which unlocks lesson 2. Lesson 3 stays locked because
        // lesson 2 has no stars.
        db.setLessonComplete(1, 0.5);
        comeBack();
        assertEquals(Integer.valueOf(2), tap(0, R.id.lesson_2));
        assertNull(tap(0, R.id.lesson_3));
    }

    @Test
    public void theExamOpensOnceTheLessonBeforeItIsCompleted() {
        db.setLessonComplete(1, 1.0);
        db.setLessonComplete(2, 1.0);
        comeBack();
        // Completing lessons 1 and 2 is not enough, because the exam waits on lesson 3.
        assertNull(tap(0, R.id.examView));
        db.setLessonComplete(3, 1.0);
        comeBack();
        assertEquals(Integer.valueOf(4), tap(0, R.id.examView));
        // Opening the exam also leaves nothing logged under the fragment's error tag.
        assertTrue(ShadowLog.getLogsForTag("DegreeFragment Error").isEmpty());
    }

    @Test
    public void theSecondDegreeOpensOnceTheFirstIsCompleted() {
        // The second degree's first lesson is lesson id 5, and it stays locked until degree 1 is
        // flagged completed.
        assertNull(tap(1, R.id.lesson_1));
        db.setDegreeCompleted(1, true);
        comeBack();
        assertEquals(Integer.valueOf(5), tap(1, R.id.lesson_1));
    }

    @Test
    public void onAPhoneADegreeOfThreeLessonsPutsItsLastOnTheExamButton() {
        View page = AppTestSupport.degreePage(app.get(), 1);
        // Degree 2 has lessons 5, 6 and 7, so the third lesson place is hidden and the exam view
        // shows lesson 7's title.
        assertEquals(View.GONE, page.findViewById(R.id.lesson_3).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lesson_2).getVisibility());
        assertEquals("آزمون مرحله دوم", ((TextView) ((ExamButtonView) page.findViewById(R.id.examView)).getChildAt(0)).getText().toString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletADegreeOfThreeLessonsHidesTheThirdLessonsPlace() {
        View page = AppTestSupport.degreePage(app.get(), 1);
        assertEquals(View.GONE, page.findViewById(R.id.sphere_3_layout).getVisibility());
        assertEquals(View.VISIBLE, AppTestSupport.degreePage(app.get(), 0).findViewById(R.id.sphere_3_layout).getVisibility());
    }
}
