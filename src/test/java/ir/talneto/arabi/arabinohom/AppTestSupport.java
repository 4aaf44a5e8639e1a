package ir.talneto.arabi.arabinohom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ir.talneto.arabi.arabinohom.adapter.DatabaseAdapter;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a learner does, on a fresh copy of the bundled database.
 */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The adapter is a process-wide singleton that keeps the first test's context, so each test
     * drops it before it starts the app.
     */
    static void resetDatabaseAdapter() throws Exception {
        Field instance = DatabaseAdapter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static ActivityController<MainActivity> startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
