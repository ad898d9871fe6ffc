// Stand-in for the Umeng analytics SDK's UMConfigure (com.umeng.commonsdk, a vendor analytics service): sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

/** Takes the app key and channel the app starts Umeng with; there is no service to send them to. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
