// Stand-in for the JPush SDK (cn.jpush.android.api, a push service): no push server; keeps the client-side state only.
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push server can be reached, so the device never gets a registration id (empty, as before a
 * real registration completes) and no message arrives. Alias and stop state are kept.
 */
public class JPushInterface {
    private static boolean debugMode;
    private static String channel;
    private static boolean initialized;
    private static boolean stopped;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setChannel(Context context, String ch) {
        channel = ch;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
