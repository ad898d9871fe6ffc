/*
 * Builds the app's folder paths once, when the class is first loaded. root() picks the base folder
 * and every other constant appends a subfolder name to it. The strings are only paths; nothing
 * here creates the folders. Utils.getApp() must already return the application when this class
 * loads.
 */
package com.talvovan.common;

import com.talvovan.common.utilcode.util.Utils;

import java.io.File;

/**
 * 工作目录: every folder lies under the app's external files folder (the internal one when there
 * is no external storage) and ends with a separator.
 */
public class ZGDirConstants {

    /**
     * Initialised first; the constants below are built from it in declaration order.
     */
    public static final String DIR_WORK = root();
    public static final String DIR_PIC_ORIGIN = DIR_WORK + "pic_origin" + File.separator;
    public static final String DIR_PIC_THUMB = DIR_WORK + "pic_thumb" + File.separator;
    public static final String DIR_PIC_SHARE = DIR_WORK + "pic_share" + File.separator;
    public static final String DIR_AUDIOS = DIR_WORK + "audios" + File.separator;
    public static final String DIR_VIDEOS = DIR_WORK + "videos" + File.separator;
    public static final String DIR_VIDEOS_CACHE = DIR_WORK + "videos_cache" + File.separator;
    public static final String DIR_FILE = DIR_WORK + "file" + File.separator;
    public static final String DIR_LOGS = DIR_WORK + "logs" + File.separator;
    public static final String DIR_THEMES = DIR_WORK + "themes" + File.separator;
    public static final String DIR_CACHE_BIG_PIC = DIR_WORK + "cache_big_pic" + File.separator;
    public static final String DIR_CACHE_SMALL_PIC = DIR_WORK + "cache_small_pic" + File.separator;
    /**
     * Unlike the others, this is the internal cache folder, which the system may clear when space
     * runs low.
     */
    public static final String DIR_PRIVATE_CACHE = Utils.getApp().getCacheDir().getAbsolutePath() + File.separator;

    private static String root() {
        // getExternalFilesDir(null) returns null when shared storage is unavailable, and then the
        // internal files folder is used instead.
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        // The trailing separator lets each constant append a bare name, so a root "R/" gives
        // "R/logs/".
        return dir.getAbsolutePath() + File.separator;
    }
}
