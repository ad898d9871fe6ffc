package com.elririx.analysis.utils;

import com.elririx.analysis.GlobalConfig;

import java.io.File;

public class ASPathUtils {

    /**
     * The app's cache folder on external storage, or "" when there is none or no context is set
     * yet.
     */
    public static String getExternalAppCachePath() {
        if (GlobalConfig.getInstance().context == null) {
            return "";
        }
        File dir = GlobalConfig.getInstance().context.getExternalCacheDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
