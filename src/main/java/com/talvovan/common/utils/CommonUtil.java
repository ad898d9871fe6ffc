/*
 * Assorted app helpers: full image URLs built from the environment config, file extension and
 * storage checks, audio file paths and bubble widths, audio focus, and rendering views into PNG
 * files in the share folder. Folder paths come from ZGDirConstants, and saving goes through
 * ZGFileUtils and ZGImageUtils.
 */
package com.talvovan.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.config.Config;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utilcode.util.Utils;

import java.io.File;

/**
 * 公共工具
 */
public class CommonUtil {

    /** Below this many free bytes the storage counts as full. */
    private static final long MIN_FREE_STORAGE = 10L * 1024 * 1024;

    /**
     * A relative image path gets the environment's image host in front; http(s) and empty paths
     * are returned as they are.
     */
    public static String getImageFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Without an app instance, environment, config or image URL, the host stays empty and the
        // path is returned as it is.
        String host = "";
        SimpleBaseApplication app = SimpleBaseApplication.getInstance();
        if (app != null && app.getSimpleEnvironment() != null) {
            Config config = app.getSimpleEnvironment().getConfig();
            if (config != null && config.getImageUrl() != null) {
                host = config.getImageUrl();
            }
        }
        // Joins with exactly one slash: a host ending in "/" and a path starting with "/" lose
        // one; a host and path with neither get one added; otherwise they are concatenated.
        if (host.endsWith("/") && url.startsWith("/")) {
            return host + url.substring(1);
        }
        if (!host.isEmpty() && !host.endsWith("/") && !url.startsWith("/")) {
            return host + "/" + url;
        }
        return host + url;
    }

    /** The extension after the last dot, without the dot; "" when there is none. */
    public static String getExtensionName(String filename) {
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            // A dot at the very end gives "": "a.tar.gz" gives "gz", ".bashrc" gives "bashrc", and
            // "name." gives "".
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /** Takes the audio focus so other players pause. */
    public static void stopOtherAudio() {
        AudioManager am = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // Requests transient focus with no listener, so other players are asked to pause, and
            // this code is never told when the focus is lost.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /** True when the external storage is missing or has too little free space. */
    public static boolean isAlertMaxStorage() {
        // Unmounted storage, or no app-specific external folder, counts as full.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            return true;
        }
        StatFs statFs = new StatFs(dir.getPath());
        // The threshold is 10 MiB of available bytes, so 9 MiB free gives true.
        return statFs.getAvailableBytes() < MIN_FREE_STORAGE;
    }

    public static String getAudioSavePath(long loginId) {
        // One folder per loginId, created if missing; the file is named by the current
        // milliseconds with the .spx extension.
        String path = ZGDirConstants.DIR_AUDIOS + loginId + File.separator;
        ZGFileUtils.mkdirs(path);
        return path + System.currentTimeMillis() + ".spx";
    }

    /** The same, relative to ZGDirConstants.DIR_AUDIOS (downloads name their file under it). */
    public static String getAudioSaveName(long loginId) {
        // Cuts off the DIR_AUDIOS prefix, so loginId 7 gives "7/<millis>.spx" with "/" as
        // File.separator; like getAudioSavePath, it also creates the folder.
        return getAudioSavePath(loginId).substring(ZGDirConstants.DIR_AUDIOS.length());
    }

    /** The audio bubble grows with the clip length: 65dp plus 5dp a second, at most 200dp. */
    public static int getAudioBkSize(int audioTimes, Context context) {
        // Negative lengths count as 0: 0 s gives 65dp, 10 s gives 115dp, and 27 s or more reaches
        // the 200dp cap.
        int dp = 65 + Math.max(0, audioTimes) * 5;
        return ConvertUtils.dp2px(Math.min(dp, 200));
    }

    /** Draws the view as it is on screen into a PNG under the share folder; returns its path. */
    public static String getPreviousScreenView(View view) {
        // Sizes are at least 1 px because createBitmap rejects zero, so a view not yet laid out
        // gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // Nothing fills the background first, so transparent areas of the view stay transparent in
        // the PNG.
        view.draw(new Canvas(bitmap));
        return saveShare(bitmap);
    }

    /**
     * Draws the whole content of a scrolling view (its first child at full height) into a PNG
     * under the share folder, on the given background colour (0: white); returns its path.
     */
    public static String getScrollViewShare(ViewGroup scrollView, int bgColor) {
        // Draws the first child because it holds the full scrollable height, while the scrolling
        // view is only as tall as its visible part; without children, the view itself is drawn.
        View content = scrollView.getChildCount() > 0 ? scrollView.getChildAt(0) : scrollView;
        int width = Math.max(1, content.getWidth());
        int height = Math.max(1, content.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // As a colour int, 0 is transparent black, so here it means white, and a transparent
        // background cannot be asked for.
        canvas.drawColor(bgColor == 0 ? Color.WHITE : bgColor);
        content.draw(canvas);
        return saveShare(bitmap);
    }

    private static String saveShare(Bitmap bitmap) {
        ZGFileUtils.mkdirs(ZGDirConstants.DIR_PIC_SHARE);
        File file = new File(ZGDirConstants.DIR_PIC_SHARE, "share_" + System.currentTimeMillis() + ".png");
        // save() recycles the bitmap, so it cannot be used after this call; file names use the
        // current milliseconds.
        ZGImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true);
        return file.getPath();
    }
}
