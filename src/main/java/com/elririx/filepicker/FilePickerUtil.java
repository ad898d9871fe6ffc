package com.elririx.filepicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class FilePickerUtil {

    /**
     * True when some installed activity can handle the intent (e.g. a camera app for
     * ACTION_IMAGE_CAPTURE).
     */
    public static boolean detectIntent(Context ctx, Intent intent) {
        return !ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * A duration as "mm:ss", or "h:mm:ss" from an hour on: 65000 ms gives "01:05".
     */
    public static String getDurationString(long durationMs) {
        long seconds = durationMs / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(java.util.Locale.ROOT, "%02d:%02d", m, s);
    }
}
