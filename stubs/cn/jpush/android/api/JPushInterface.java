// Stand-in for the JPush SDK (cn.jpush.android.api, a push service): no push server.
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push server can be reached, so the device never gets a registration id (empty, as before a
 * real registration completes) and no message arrives.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void setChannel(Context context, String ch) {
    }

    /**
     * Does nothing here, while JPush's init starts its push service and registers the device.
     */
    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
