/*
 * Sets up app-wide crash reporting and analytics when the process starts. onCreate first
 * initialises ACRA, which reads the @ReportsCrashes settings on the class to post JSON crash
 * reports with the listed fields and show a toast. It then obtains the XdaanAnalytics singleton
 * and asks it for two named trackers. Other components reach these three objects through the
 * getters, which return null for any field not assigned because initialisation threw.
 */
package ir.talneto.arabi.arabinohom.base;

import android.app.Application;
import android.content.pm.PackageManager;

import com.xdaan.vocabularylibrary.analytics.Tracker;
import com.xdaan.vocabularylibrary.analytics.XdaanAnalytics;
import com.xdaan.vocabularylibrary.analytics.exception.XdaananalyticsApiKeyNotDefined;

import ir.talneto.arabi.arabinohom.R;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

@ReportsCrashes(
        formUri = "http://reports.example/api/crash-reports",
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.toast_crash,
        reportType = HttpSender.Type.JSON,
        httpMethod = HttpSender.Method.POST,
        customReportContent = {
                ReportField.REPORT_ID,
                ReportField.DEVICE_FEATURES,
                ReportField.PHONE_MODEL,
                ReportField.ANDROID_VERSION,
                ReportField.PACKAGE_NAME,
                ReportField.APP_VERSION_CODE,
                ReportField.CRASH_CONFIGURATION,
                ReportField.USER_CRASH_DATE,
                ReportField.BUILD,
                ReportField.STACK_TRACE,
                ReportField.DISPLAY,
                ReportField.APP_VERSION_NAME,
                ReportField.AVAILABLE_MEM_SIZE,
                ReportField.BRAND,
                ReportField.INITIAL_CONFIGURATION,
                ReportField.TOTAL_MEM_SIZE,
                ReportField.FILE_PATH,
                ReportField.ENVIRONMENT
        }

)
public class AppController extends Application {

    // Constants
    private static final String TRACKER_USAGE = "TRACKER_USAGE";
    // These names select which tracker getTrackerInstance hands back for usage and for commercial
    // events.
    private static final String TRACKER_COMMERCIAL = "TRACKER_COMMERCIAL";
    private XdaanAnalytics xdaanAnalytics;

    // Trackers
    private Tracker usageTracker;
    private Tracker commercialTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // ACRA is initialised right after super.onCreate and before the analytics setup, so its
        // crash handling is already in place while that setup runs.
        ACRA.init(this);

        // Either checked exception only prints its stack trace and the app keeps running. Fields
        // assigned before the throw keep their values and the rest stay null. For example, if
        // getInstance throws, all three getters return null.
        try {
            xdaanAnalytics = XdaanAnalytics.getInstance(this);
            usageTracker = xdaanAnalytics.getTrackerInstance(TRACKER_USAGE);
            commercialTracker = xdaanAnalytics.getTrackerInstance(TRACKER_COMMERCIAL);
        } catch (PackageManager.NameNotFoundException | XdaananalyticsApiKeyNotDefined e) {
            e.printStackTrace();
        }
    }

    public XdaanAnalytics getXdaanAnalytics() {
        return xdaanAnalytics;
    }

    public Tracker getUsageTracker() {
        return usageTracker;
    }

    public Tracker getCommercialTracker() {
        return commercialTracker;
    }
}
