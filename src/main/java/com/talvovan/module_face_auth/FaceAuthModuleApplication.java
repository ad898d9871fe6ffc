/*
 * Module startup hook that initializes the face-verification SDK through CloudRealIdentityTrigger
 * when the application is created, passing a UI configuration built by buildALBiometricsConfig.
 */
package com.talvovan.module_face_auth;

import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.biometrics.transition.TransitionMode;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;

public class FaceAuthModuleApplication implements ModuleApplication {
    @Override
    public void onCreate(SimpleBaseApplication application) {
        //初始化人脸SDK
        CloudRealIdentityTrigger.initialize(application, false,buildALBiometricsConfig());
    }

    /**
     * 人脸认证ui样式配置
     */
    private ALBiometricsConfig buildALBiometricsConfig() {
        // Most options go through setters, but transitionMode is assigned directly as a public
        // builder field.
        ALBiometricsConfig.Builder builder = new ALBiometricsConfig.Builder();
        // 是否需要语音引导
        builder.setNeedSound(true);
        // 过渡动画类型
        builder.transitionMode = TransitionMode.NULL;
        // 配置导航栏字体颜色
        builder.setNavButtonTextColor("#FFFFFF");
        // 配置错误页文字颜色
        builder.setErrorTextColor("#333333");
        // 配置提醒页文字颜色
        builder.setPromptTextColor("#333333");
        // 配置加载页文字颜色
        builder.setTipTextColor("#333333");
        //设置水波颜色
        builder.setWavesColor("#FFFFFF");
        //水波背景
        builder.setWavesBgColor("#FFFFFF");
        //水波检测中颜色
        builder.setWavesDetectingColor("#FFFFFF");
        // A new config is built on each call, and nothing keeps a reference to it, so changing the
        // SDK's appearance means editing this builder.
        return builder.build();
    }
}
