package ir.talneto.arabi.arabinohom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a learner does, on a fresh copy of the bundled database.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The adapter is a process-wide singleton that keeps the first test's context, so each test
     * drops it before it starts the app.
     */
    public static void resetDatabaseAdapter() throws Exception {
        Field instance = DatabaseAdapter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static ActivityController<MainActivity> startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view of one degree page. The pager's children are not kept in page order, but each
     * page is laid out one pager width further on.
     */
    public static View degreePage(MainActivity activity, int index) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == index * pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no degree page " + index);
    }
}
