// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service): dictation on the platform's android.speech recognizer instead of the iFlytek cloud.
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.HashMap;

public class SpeechRecognizer {
    private final Context context;
    private final HashMap<String, String> params = new HashMap<>();
    private android.speech.SpeechRecognizer platform;
    /** a destroyed recognizer stays unusable; the caller creates a new one */
    private boolean destroyed;

    private SpeechRecognizer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            listener.onInit(android.speech.SpeechRecognizer.isRecognitionAvailable(context)
                    ? ErrorCode.SUCCESS : ErrorCode.ERROR_ENGINE_INIT_FAIL);
        }
        return recognizer;
    }

    /** A null value removes the key; PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener listener) {
        if (destroyed) {
            return ErrorCode.ERROR_ENGINE_INIT_FAIL;
        }
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            return ErrorCode.ERROR_ENGINE_INIT_FAIL;
        }
        if (platform == null) platform = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        platform.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {
            }

            @Override
            public void onBeginningOfSpeech() {
                listener.onBeginOfSpeech();
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                // iFlytek volumes run 0..30.
                listener.onVolumeChanged(Math.max(0, Math.min(30, (int) rmsdB)), null);
            }

            @Override
            public void onBufferReceived(byte[] bytes) {
            }

            @Override
            public void onEndOfSpeech() {
                listener.onEndOfSpeech();
            }

            @Override
            public void onError(int error) {
                // Only no-match and speech timeout become MSP_ERROR_NO_DATA and every other
                // platform error becomes ERROR_UNKNOWN, whereas the iFlytek SDK reports its own
                // specific codes.
                int code = error == android.speech.SpeechRecognizer.ERROR_NO_MATCH
                        || error == android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT
                        ? ErrorCode.MSP_ERROR_NO_DATA : ErrorCode.ERROR_UNKNOWN;
                listener.onError(new SpeechError(code, "recognition error " + error));
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results == null ? null
                        : results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
                String text = texts == null || texts.isEmpty() ? "" : texts.get(0);
                // Only the first platform hypothesis becomes one final result, whereas the iFlytek
                // recognizer can call onResult several times with isLast false before the last
                // part, in json form by default.
                listener.onResult(new RecognizerResult(text), true);
            }

            @Override
            public void onPartialResults(Bundle bundle) {
            }

            @Override
            public void onEvent(int eventType, Bundle bundle) {
                listener.onEvent(eventType, 0, 0, bundle);
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Only the language parameter is read here; the other stored parameters change nothing,
        // unlike in the iFlytek SDK.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh_cn".equals(params.get(SpeechConstant.LANGUAGE)) ? "zh-CN" : "en-US");
        platform.startListening(intent);
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (platform != null) platform.stopListening();
    }

    public void cancel() {
        if (platform != null) platform.cancel();
    }

    public boolean destroy() {
        destroyed = true;
        if (platform != null) {
            platform.destroy();
            platform = null;
        }
        return true;
    }
}
