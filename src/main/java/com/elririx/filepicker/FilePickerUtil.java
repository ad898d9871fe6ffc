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
}
