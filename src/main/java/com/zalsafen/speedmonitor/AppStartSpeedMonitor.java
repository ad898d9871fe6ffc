/*
 * Logs application start-up time by pairing a start and an end timestamp under the same name.
 */
package com.zalsafen.speedmonitor;

import android.util.Log;

import java.io.File;
import java.util.HashMap;

public class AppStartSpeedMonitor {

    private static final String TAG = "ZalsaFen";
    //application start map
    private static final HashMap<String, Long> applicationStartMap = new HashMap<>();
    //application end map
    private static final HashMap<String, Long> applicationEndMap = new HashMap<>();

    public static void appCreateStart(String applicationName) {
        // The name is the text before the last File.separator, e.g. "app/Main" gives "app"; with
        // no separator, lastIndexOf is -1 and substring throws.
        String name = applicationName.substring(0, applicationName.lastIndexOf(File.separator));
        applicationStartMap.put(name, System.currentTimeMillis());

    }

    public static void appCreateEnd(String applicationName) {
        String name = applicationName.substring(0, applicationName.lastIndexOf(File.separator));
        applicationEndMap.put(name, System.currentTimeMillis());
        // A missing timestamp counts as 0, so an end with no start logs the raw end time.
        String costTime = name + ":cost time: " + ((applicationEndMap.get(name) == null ? 0 : applicationEndMap.get(name)) - (applicationStartMap.get(name) == null ? 0 : applicationStartMap.get(name)));
        Log.d(TAG, costTime);

    }
}
