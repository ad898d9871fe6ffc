/*
 * Wraps the platform SpeechRecognizer as one shared instance that turns voice into text for a
 * single registered callback. startRecognizer creates the recognizer on first use, increments a
 * task counter and installs a fresh listener that tags every report with that task number, so the
 * callback can tell one start from another. Reports go in this order: ready, then volume levels,
 * then partial text, then final text or an error. stopRecognizer ends listening early. release
 * destroys the recognizer and drops the callback, so the next start builds a new recognizer.
 */
package com.talvovan.idst.nls;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.talvovan.common.base.SimpleBaseApplication;

import java.util.ArrayList;

/**
 * Speech to text for the assistant's voice input, on the platform's SpeechRecognizer.
 * Each start is a task with its own id.
 */
public class SpeechRecognizerManager {

    public interface SpeechCallBack {
        void onFailed(String message, int taskId);

        void onCompleted(float time, String message, int taskId);

        void onVolume(int volume);

        void onStart();

        void onResultChanged(String message, int taskId);
    }

    private static SpeechRecognizerManager inst;

    public static synchronized SpeechRecognizerManager getInstance() {
        if (inst == null) {
            inst = new SpeechRecognizerManager();
        }
        return inst;
    }

    private SpeechRecognizer recognizer;
    private SpeechCallBack callBack;
    /**
     * Increments on every start and is never reset, not even by release, so ids stay distinct for
     * the lifetime of the instance; the first start gets 1.
     */
    private int taskId = 0;
    /**
     * Set when the engine reports it is ready, so the duration passed to onCompleted does not
     * include setup time.
     */
    private long startTime;

    public void setSpeechCallBack(SpeechCallBack callBack) {
        this.callBack = callBack;
    }

    public void startRecognizer() {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(SimpleBaseApplication.getInstance());
        }
        // Captured as a final local so each listener reports the id of the start that created it;
        // for example, the second start reports 2.
        final int task = ++taskId;
        // Each start replaces the listener, so the listener from an earlier start gets no further
        // events once this one is installed.
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                startTime = SystemClock.elapsedRealtime();
                if (callBack != null) callBack.onStart();
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                // rmsdB runs about -2..10; the callback gets 0 (quiet) or 1 (speaking)
                if (callBack != null) callBack.onVolume(rmsdB > 5 ? 1 : 0);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                if (callBack != null) callBack.onFailed("speech recognizer error " + error, task);
            }

            @Override
            public void onResults(Bundle results) {
                // Elapsed time is in seconds as a float: ready at 10000 ms and results at 13500 ms
                // give 3.5f.
                if (callBack != null) callBack.onCompleted((SystemClock.elapsedRealtime() - startTime) / 1000f, firstResult(results), task);
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                if (callBack != null) callBack.onResultChanged(firstResult(partialResults), task);
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    /**
     * Returns the top-ranked candidate, or an empty string when the bundle or its list is null or
     * empty, so the callbacks never receive null text.
     */
    private static String firstResult(Bundle results) {
        ArrayList<String> list = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    public void stopRecognizer() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        callBack = null;
    }
}
