/*
 * Stand-in for the analytics service's client, which is not published: it sends nothing anywhere
 * and only hands out trackers, one per name.
 */
package com.xdaan.vocabularylibrary.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xdaan.vocabularylibrary.analytics.exception.XdaananalyticsApiKeyNotDefined;

import java.util.HashMap;
import java.util.Map;

public class XdaanAnalytics {

    private static XdaanAnalytics instance;
    private final Map<String, Tracker> trackers = new HashMap<>();

    private XdaanAnalytics() {
    }

    /**
     * The real client reads the app's package and API key here, and throws when either is
     * missing; this stand-in never does.
     */
    public static synchronized XdaanAnalytics getInstance(Context context)
            throws PackageManager.NameNotFoundException, XdaananalyticsApiKeyNotDefined {
        if (instance == null) {
            instance = new XdaanAnalytics();
        }
        return instance;
    }

    public synchronized Tracker getTrackerInstance(String name) throws XdaananalyticsApiKeyNotDefined {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(name, tracker);
        }
        return tracker;
    }
}
