/*
 * Starts MainActivity under Robolectric and checks two things: that the first start puts the
 * bundled database at the app's database path and builds one pager page per degree, and that a
 * second start reads back progress the first one wrote. Each test drops the DatabaseAdapter
 * singleton before it starts the app.
 */
package ir.talneto.arabi.arabinohom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;
import ir.talneto.arabi.arabinohom.base.AppController;
import ir.talneto.arabi.arabinohom.view.StarViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDatabaseAdapter();
    }

    @Test
    public void startCopiesTheDatabaseAndShowsOnePagePerDegree() {
        MainActivity activity = AppTestSupport.startApp().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        assertTrue(activity.getDatabasePath("database.sqlite").exists());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The bundled database has two degree rows, so the pager adapter reports two pages.
        assertEquals(2, pager.getAdapter().getCount());
        StarViewHolder first = (StarViewHolder) pager.findViewById(R.id.lesson_1);
        // A lesson cell's label is its first child, and this text is the first lesson's title.
        assertEquals("اسم، فعل و حرف", ((TextView) first.getChildAt(0)).getText().toString());
    }

    @Test
    public void aSecondStartKeepsStoredProgress() throws Exception {
        ActivityController<MainActivity> first = AppTestSupport.startApp();
        DatabaseAdapter.getInstance(first.get()).setLessonComplete(1, 0.5);
        // The first activity is torn down and the adapter is dropped, so the second start opens
        // the database again rather than reusing the first adapter.
        first.pause().stop().destroy();

        AppTestSupport.resetDatabaseAdapter();
        MainActivity second = AppTestSupport.startApp().get();

        // A rate of 0.5 stored flag 1. A fresh copy of the bundled database would give 0 here, so
        // this shows the stored file is kept.
        assertEquals(1, DatabaseAdapter.getInstance(second).getLessonById(1).getIsCompleted());
    }
}
