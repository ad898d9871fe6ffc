/*
 * Fetches the user's profile from WeChat or QQ through Umeng. It passes the result to the caller's
 * listener and drops the platform and action arguments.
 */
package com.talvovan.module_share.thirdlogin;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方登录：type 1 微信，2 QQ，取得平台用户信息（openid 等）
 */
public class ThirdLoginManager {

    public interface AuthListener {
        void onComplete(Map<String, String> data);

        void onError(Throwable throwable);

        void onCancel();
    }

    public static void doThirdLoginManager(Activity activity, int type, AuthListener listener) {
        // Only type 2 selects QQ. Every other value, including unknown ones, falls back to WeChat.
        SHARE_MEDIA platform = type == 2 ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The SDK's map reaches the caller unchanged, including openid and the other
                // profile fields.
                listener.onComplete(data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancels are forwarded on the same thread the SDK calls back on.
                listener.onError(t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onCancel();
            }
        });
    }
}
