/*
 * Two device helpers: one checks whether a package is installed by asking PackageManager for its
 * info, and the other releases audio focus held for a listener.
 */
package com.talvovan.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

/**
 * 手机相关：是否装了微信，释放音频焦点
 */
public class MobileUtil {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * Only NameNotFoundException is read as not installed; any other exception from the lookup
     * propagates to the caller.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void abandonAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // When the audio service is unavailable, this returns without doing anything.
        if (am != null) {
            am.abandonAudioFocus(listener);
        }
    }
}
