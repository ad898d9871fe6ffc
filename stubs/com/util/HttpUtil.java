// Stand-in for the vendor auth-and-charge (licence) server client com.util: the licence server's posts; the stand-in server refuses every check and every charge.
package com.util;

/**
 * Every post completes on a background thread with the server's refusal, whatever its
 * service code or form: {"status":"0","message":...}. No status lets a start ("100033") or a
 * charge ("1") through.
 */
public class HttpUtil {
    public static final String REFUSAL = "{\"status\":\"0\",\"message\":\"授权校验未通过\"}";

    public interface CallBack {
        void onRequestComplete(String result);
    }

    public static void doPostAsyn(String serviceCode, CallBack callBack) {
        refuse(callBack);
    }

    public static void doPostAsyn(String url, String params, CallBack callBack) {
        refuse(callBack);
    }

    private static void refuse(final CallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onRequestComplete(REFUSAL);
                }
            }
        }).start();
    }
}
