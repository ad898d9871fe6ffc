// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha, a verification service): the listener of one check.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String message);

    void onReady();
}
