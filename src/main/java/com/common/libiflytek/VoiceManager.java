/*
 * Wraps one shared speech recognizer behind VoiceInterface and relays its events to a single
 * VoiceInputListener. The constructor creates and configures the recognizer. startListening
 * recreates it if release dropped it, then starts dictation with mRecognizerListener, which
 * forwards each SDK callback. setVoiceInputListener must be called before listening starts,
 * because every forwarding callback calls the listener without a null check.
 */
package com.common.libiflytek;

import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.ZGLog;

public class VoiceManager implements VoiceInterface {
    private String TAG = "VoiceManager";
    private SpeechRecognizer mIat;

    private String mEngineType = "cloud";
    public static final String ERROR_CODE_10118 = "10118";

    private VoiceInputListener voiceInputListener;

    private String resultType = "plain";
    /**
     * Private so that only the holder creates the instance; the recognizer is built here, on the
     * first getInstance call.
     */
    private VoiceManager(){
        init();
    }

    public static VoiceManager getInstance(){
        return VoiceManagerHolder.voiceManager;
    }

    /**
     * The holder class is loaded on the first getInstance, so the instance is created lazily, and
     * JVM class initialisation makes that happen once.
     */
    private static class VoiceManagerHolder{
        public static VoiceManager voiceManager = new VoiceManager();
    }

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A failed init is only logged; mIat is not reset here.
            if (code != ErrorCode.SUCCESS) {
                ZGLog.i(TAG, "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    @Override
    public void init() {

        // 创建SpeechRecognizer对象
        mIat = SpeechRecognizer.createRecognizer(SimpleBaseApplication.getInstance(), mInitListener);
        // createRecognizer can return null; then parameters are skipped and startListening tries
        // again.
        if (mIat != null){
            setParam();
        }

    }

    @Override
    public void startListening() {
        // Covers the state after release, which sets mIat to null; if creation fails again, the
        // call returns without telling the listener.
        if (mIat == null) {
            init();
        }
        if (mIat == null) {
            return;
        }
        /**
         * 开始听写
         */
        int code = mIat.startListening(mRecognizerListener);
        if (code != ErrorCode.SUCCESS) {
            ZGLog.i(TAG,"听写失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            ZGLog.i(TAG,"SUCCESS：");
        }
    }

    @Override
    public void stop() {
        if (mIat != null) {
            mIat.stopListening();
        }
        ZGLog.i(TAG,"stopListening：");
    }

    @Override
    public void release() {
        // The destroyed recognizer is dropped; the next startListening creates a new one.
        if (null != mIat){
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }

    @Override
    public void setVoiceInputListener(VoiceInputListener voiceInputListener) {
        this.voiceInputListener = voiceInputListener;
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            voiceInputListener.onStart();
        }

        @Override
        public void onError(SpeechError error) {
            // The error code becomes a decimal string, e.g. 10118 becomes "10118", which callers
            // can compare with ERROR_CODE_10118.
            voiceInputListener.onError(String.valueOf(error.getErrorCode()) , error.getPlainDescription(true));

        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            voiceInputListener.onEnd();
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each result chunk is passed on as its raw string, whether or not it is the last, so
            // a caller that wants the full text has to join the chunks.
            voiceInputListener.onResult(results.getResultString());

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            voiceInputListener.onVolumeChanged(volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Clears all earlier parameters first, then sets the cloud engine, plain-text results,
     * Mandarin Chinese, silence timeouts, no punctuation and a WAV copy of the audio.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置识别引擎.
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式.
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);

        //语言区域
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        //方言
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点检测时长，超过前端点时长将视为无有效语音
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");

        // 设置语音后端点检测时长，超过后端点时长将被截断
        mIat.setParameter(SpeechConstant.VAD_EOS, "2000");

        // 设置标点符号；设置为"0"返回结果无标点，设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Audio goes to iat.wav under the app's external files directory "msc", at the same path
        // every session.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, SimpleBaseApplication.getInstance().getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }
}
