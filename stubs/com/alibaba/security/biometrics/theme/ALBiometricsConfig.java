// Stand-in for the Alibaba RealIdentity (face verification service) SDK: the look of its capture screen.
package com.alibaba.security.biometrics.theme;

import com.alibaba.security.biometrics.transition.TransitionMode;

public class ALBiometricsConfig {
    public final boolean needSound;
    public final TransitionMode transitionMode;
    public final String navButtonTextColor;
    public final String errorTextColor;
    public final String promptTextColor;
    public final String tipTextColor;
    public final String wavesColor;
    public final String wavesBgColor;
    public final String wavesDetectingColor;

    private ALBiometricsConfig(Builder b) {
        needSound = b.needSound;
        transitionMode = b.transitionMode;
        navButtonTextColor = b.navButtonTextColor;
        errorTextColor = b.errorTextColor;
        promptTextColor = b.promptTextColor;
        tipTextColor = b.tipTextColor;
        wavesColor = b.wavesColor;
        wavesBgColor = b.wavesBgColor;
        wavesDetectingColor = b.wavesDetectingColor;
    }

    public static class Builder {
        public TransitionMode transitionMode;
        private boolean needSound;
        private String navButtonTextColor;
        private String errorTextColor;
        private String promptTextColor;
        private String tipTextColor;
        private String wavesColor;
        private String wavesBgColor;
        private String wavesDetectingColor;

        public Builder setNeedSound(boolean needSound) {
            this.needSound = needSound;
            return this;
        }

        public Builder setNavButtonTextColor(String color) {
            navButtonTextColor = color;
            return this;
        }

        public Builder setErrorTextColor(String color) {
            errorTextColor = color;
            return this;
        }

        public Builder setPromptTextColor(String color) {
            promptTextColor = color;
            return this;
        }

        public Builder setTipTextColor(String color) {
            tipTextColor = color;
            return this;
        }

        public Builder setWavesColor(String color) {
            wavesColor = color;
            return this;
        }

        public Builder setWavesBgColor(String color) {
            wavesBgColor = color;
            return this;
        }

        public Builder setWavesDetectingColor(String color) {
            wavesDetectingColor = color;
            return this;
        }

        public ALBiometricsConfig build() {
            return new ALBiometricsConfig(this);
        }
    }
}
