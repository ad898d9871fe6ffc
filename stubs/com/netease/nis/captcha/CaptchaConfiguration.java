// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha, a verification service): the settings of one check.
package com.netease.nis.captcha;

import android.content.Context;

/**
 * Captcha reads only the listener here; the id, close-button flag and loading text, which shape
 * NetEase's captcha dialog, go unused.
 */
public class CaptchaConfiguration {
    final Context context;
    final String captchaId;
    final boolean hideCloseButton;
    final String loadingText;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        this.captchaId = b.captchaId;
        this.hideCloseButton = b.hideCloseButton;
        this.loadingText = b.loadingText;
        this.listener = b.listener;
    }

    public static class Builder {
        private String captchaId;
        private boolean hideCloseButton;
        private String loadingText;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder hideCloseButton(boolean hide) {
            this.hideCloseButton = hide;
            return this;
        }

        public Builder loadingText(String text) {
            this.loadingText = text;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
