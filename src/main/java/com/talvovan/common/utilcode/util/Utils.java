/*
 * Keeps the application and an ordered list of its live activities. init registers lifecycle
 * callbacks that move an activity to the end of ACTIVITY_LIST when it is created, started or
 * resumed, and drop it when it is destroyed, so the last unfinished entry is the top activity.
 * getApp() finds the application lazily and calls init, so any helper that calls it also starts
 * the tracking. Activities created before that are missing until their next start or resume.
 */
package com.talvovan.common.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talvovan.common.base.SimpleBaseApplication;

import java.util.LinkedList;

/**
 * Holds the application and the activities that are alive, newest last.
 */
public final class Utils {

    private static Application sApp;

    /**
     * Package-private so ActivityUtils can walk it. The most recently touched activity is last,
     * and each activity appears at most once because setTop removes it before adding it.
     */
    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Dropping the activity on destroy keeps finished activities out of the list.
            ACTIVITY_LIST.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // Ignores null, and ignores repeat calls with the same application.
        if (app == null || sApp == app) {
            return;
        }
        // Switching to a different application unhooks the callbacks from the old one and forgets
        // its activities.
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        ACTIVITY_LIST.clear();
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The application: the one given to init, else the running SimpleBaseApplication. */
    public static Application getApp() {
        if (sApp == null) {
            // Falls back to SimpleBaseApplication's instance, then to
            // ActivityThread.currentApplication() by reflection. A reflection failure throws
            // IllegalStateException, while a null result leaves sApp unset, so null is returned.
            Application app = SimpleBaseApplication.getInstance();
            if (app == null) {
                try {
                    app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no application", e);
                }
            }
            init(app);
        }
        return sApp;
    }

    static Activity getTopActivity() {
        getApp();
        // Walks from the newest end and skips activities that are already finishing.
        for (int i = ACTIVITY_LIST.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITY_LIST.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private static void setTop(Activity activity) {
        // Remove-then-add keeps one entry per activity and moves it to the end.
        ACTIVITY_LIST.remove(activity);
        ACTIVITY_LIST.addLast(activity);
    }
}
