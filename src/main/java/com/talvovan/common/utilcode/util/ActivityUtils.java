/*
 * Finds activities in two ways: by walking a view's context chain, or from the list Utils keeps of
 * live activities.
 */
package com.talvovan.common.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;

/**
 * Activity helpers over the activities Utils tracks.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity a view lives in, or null. */
    public static Activity getActivityByView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        // A view's context may wrap the activity, so base contexts are unwrapped until an Activity
        // turns up; reaching a context that is not a ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Finishes every tracked activity but those of the given classes. */
    public static void finishExcept(Class<?>... classes) {
        // Called for its side effect: getApp() runs Utils.init when needed, which registers the
        // lifecycle callbacks that fill ACTIVITY_LIST.
        Utils.getApp();
        // Iterates a copy, so changes made to ACTIVITY_LIST while the loop runs cannot disturb it.
        for (Activity activity : new ArrayList<>(Utils.ACTIVITY_LIST)) {
            boolean keep = false;
            for (Class<?> c : classes) {
                // Exact class match, so subclasses of a kept class are still finished; with no
                // classes given, every tracked activity is finished.
                if (activity.getClass() == c) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                activity.finish();
            }
        }
    }
}
