/*
 * Stand-in for Google Analytics v3's EasyTracker: nothing is sent. It logs under tag
 * "EasyTracker" each activity start and stop it is told of.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class EasyTracker {
    private static EasyTracker instance;

    /**
     * The context is ignored here; the real EasyTracker reads its settings through it.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Log.i("EasyTracker", "start " + activity.getClass().getName());
    }

    public void activityStop(Activity activity) {
        Log.i("EasyTracker", "stop " + activity.getClass().getName());
    }
}
