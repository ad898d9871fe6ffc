// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service): SDK log switch.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog = true;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static boolean isShowLog() {
        return showLog;
    }
}
