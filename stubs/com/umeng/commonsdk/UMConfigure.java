// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.commonsdk, a vendor analytics service): keeps the settings, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

/** Records the app key and channel the app starts Umeng with. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String sAppKey;
    private static String sChannel;
    private static boolean sEncryptEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sChannel = channel;
    }

    public static void setEncryptEnabled(boolean enabled) {
        sEncryptEnabled = enabled;
    }
}
