// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha, a verification service): no captcha server, so no check can pass.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

/**
 * validate() reports ready and then an error: the verification server can't be reached, so no
 * validate token is ever handed out.
 */
public class Captcha {
    public static final int ERROR_NO_SERVER = -1;

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
                listener.onError(ERROR_NO_SERVER, "captcha server unavailable");
            }
        });
    }
}
