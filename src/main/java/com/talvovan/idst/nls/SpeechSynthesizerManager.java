/*
 * Speaks one message at a time through a TextToSpeech engine created on first use, and broadcasts
 * start and stop events keyed by message id over EventBus. The engine initializes asynchronously,
 * so text requested before it is ready is parked and spoken from the init callback. If init fails,
 * the engine is discarded and the parked message is reported as stopped. Every new request first
 * cancels the current one, so listeners see the previous message stop before the next one starts.
 * playingMsgId holds the state they share, and -1 means nothing is playing.
 */
package com.talvovan.idst.nls;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;

import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * Reads assistant answers aloud with the platform's TextToSpeech, one message at a time. Start and
 * end of each message are posted as EvBusFatCatMsg type 1 (isStop false / true, messageId).
 */
public class SpeechSynthesizerManager {

    private static SpeechSynthesizerManager inst;

    public static synchronized SpeechSynthesizerManager getInstance() {
        if (inst == null) {
            inst = new SpeechSynthesizerManager();
        }
        return inst;
    }

    private TextToSpeech tts;
    private boolean ready = false;
    private String pendingText;
    /**
     * volatile because the utterance progress callbacks may arrive on a different thread from the
     * caller.
     */
    private volatile long playingMsgId = -1;

    private TextToSpeech tts() {
        if (tts == null) {
            tts = new TextToSpeech(SimpleBaseApplication.getInstance(), status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINESE);
                    if (pendingText != null) {
                        speak(pendingText, playingMsgId);
                        pendingText = null;
                    }
                } else {
                    if (tts != null) {
                        tts.shutdown();
                        tts = null;
                    }
                    if (pendingText != null) {
                        pendingText = null;
                        finished(playingMsgId);
                    }
                }
            });
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // The utterance id is the message id written as a decimal string in speak, so
                    // it parses back to the same long.
                    finished(Long.parseLong(utteranceId));
                }

                @Override
                public void onError(String utteranceId) {
                    finished(Long.parseLong(utteranceId));
                }
            });
        }
        return tts;
    }

    public void startSynthesizerText(String text, long msgId) {
        // With message 7 playing, starting message 9 posts stop for 7 here and then start for 9.
        cancelSynthesizer();
        playingMsgId = msgId;
        post(msgId, false);
        tts();
        if (ready) {
            speak(text, msgId);
        } else {
            pendingText = text;
        }
    }

    private void speak(String text, long msgId) {
        // QUEUE_FLUSH drops anything still queued, so only this message plays.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(msgId));
    }

    public boolean isPlaying(long msgId) {
        return playingMsgId == msgId;
    }

    public void cancelSynthesizer() {
        long msgId = playingMsgId;
        pendingText = null;
        if (tts != null) {
            tts.stop();
        }
        if (msgId != -1) {
            finished(msgId);
        }
    }

    private void finished(long msgId) {
        // The id is cleared only when it still matches, so a late onDone for an old message cannot
        // mark a newer one as stopped; the stop event is posted either way.
        if (playingMsgId == msgId) {
            playingMsgId = -1;
        }
        post(msgId, true);
    }

    private static void post(long msgId, boolean isStop) {
        EvBusFatCatMsg event = new EvBusFatCatMsg(EvBusFatCatMsg.TYPE_PLAY_MSG);
        event.messageId = msgId;
        event.isStop = isStop;
        EventBus.getDefault().post(event);
    }
}
