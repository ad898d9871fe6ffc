/*
 * Keeps two static counters shared by all activities. started rises in onActivityStarted and falls
 * in onActivityStopped, and resumed does the same with resume and pause. Because the counts are
 * static, only one instance may be registered, or each event is counted twice.
 */
package com.talvovan.app.wxapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started and resumed activities, so screens can ask whether the app is on
 * screen (visible) and in front (in foreground). The Application registers it.
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * When one activity opens another, the next one starts before the previous one stops, so
     * started stays above 0 and the app is not reported hidden. resumed can briefly drop to 0
     * between the old screen's pause and the new one's resume.
     */
    private static int resumed;
    private static int started;

    public static boolean isApplicationVisible() {
        return started > 0;
    }

    public static boolean isApplicationInForeground() {
        return resumed > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
