/*
 * Runs a one-shot captcha check. captchaValidate reads the captcha ID from a string resource,
 * builds a listener and a configuration, then initialises the shared Captcha instance and starts
 * validation. A non-empty validate token is passed to the caller's onCaptchaSuccess. An empty
 * token or a library error only shows a toast.
 */
package com.talvovan.app.ui.login.yidun;

import android.content.Context;
import android.text.TextUtils;

import com.talvovan.app.R;
import com.talvovan.common.utils.ToastUtil;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

public class CaptchaBusiness {
    public static void captchaValidate(Context context, final CaptchaValidateListener captchaValidateListener) {
        // The ID is read from resources on every call.
        final String captchaId = context.getResources().getString(R.string.traditionalid);
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                // TextUtils.isEmpty treats both null and "" as failure.
                if (!TextUtils.isEmpty(validate)) {
                    captchaValidateListener.onCaptchaSuccess(validate);
                } else {
                    ToastUtil.showToast(context.getString(R.string.traditionalerror));
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                // No close type triggers any action, so when the user cancels the caller's
                // listener gets no callback.
                if (closeType == Captcha.CloseType.USER_CLOSE) {
                    // 用户取消验证

                } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                    //被要求关闭但验证已经成功的状态
                } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                    //被要求关闭提示信息
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showToast(context.getString(R.string.traditionalfail));
            }

            @Override
            public void onReady() {

            }
        };
        // With the close button hidden, it cannot be used to dismiss the dialog.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder().captchaId(captchaId).hideCloseButton(true)
                .loadingText(context.getString(R.string.traditionalchecking))
                .listener(captchaListener).build(context);
        // init must come before validate so that the singleton uses this configuration; each call
        // re-initialises it with a new listener.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * Callback for captchaValidate; onCaptchaSuccess receives the non-empty validate token.
     */
    public interface CaptchaValidateListener {
        void onCaptchaSuccess(String sencode);

        void onCaptchaError(int code, String msg);
    }
}
