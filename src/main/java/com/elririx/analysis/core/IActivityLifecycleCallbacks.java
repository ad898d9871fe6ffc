package com.elririx.analysis.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.elririx.analysis.GlobalConfig;

/**
 * Keeps GlobalConfig.currentActivity and preActivity (simple class names) up to date as
 * activities come to the front; events carry them as their page and previous page.
 */
public class IActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        GlobalConfig config = GlobalConfig.getInstance();
        String name = activity.getClass().getSimpleName();
        if (!TextUtils.equals(name, config.currentActivity)) {
            config.preActivity = config.currentActivity;
            config.currentActivity = name;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
