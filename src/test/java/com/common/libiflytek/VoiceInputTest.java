/*
 * Checks the voice input dialog end to end under Robolectric: a host activity on a device that
 * grants the microphone and offers a speech recognition service opens the dialog, a press on its
 * voice view starts listening, results are injected through the shadow of the latest
 * SpeechRecognizer, and releasing the press must hand the recognised text once to the callback and
 * dismiss the dialog. hostWithRecognizer has to run first in each test, because it installs the
 * application singleton, the permission and the service before the activity is built.
 */
package com.common.libiflytek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talvovan.app.R;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.module_res.ui.VoiceInputDialog;
import com.talvovan.network.req.market.BuySoldEnumMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Voice input (module_res VoiceInputDialog through VoiceManager and the speech stand-in): hold to
 * speak, the recognised text goes to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VoiceInputTest.App.class)
public class VoiceInputTest {

    /** the real Application class with no module started */
    public static class App extends SimpleBaseApplication {
        /**
         * Left empty so nothing is started; hostWithRecognizer sets the static instance by
         * reflection instead.
         */
        @Override
        public void onCreate() {
        }
    }

    /** A host activity on a device that has a speech recognition service and grants the microphone. */
    private static FragmentActivity hostWithRecognizer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field instance = SimpleBaseApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set on null.
        instance.set(null, app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the device has a speech recognition service
        ComponentName recognition = new ComponentName("com.example.speech", "com.example.speech.Service");
        // A registered service that answers the RecognitionService interface lets a query for
        // recognition services find one on this device.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognition);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognition, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return host;
    }

    @Test
    public void heldSpeechIsHandedToTheCallerEveryTime() throws Exception {
        FragmentActivity host = hostWithRecognizer();
        // the second dialog still listens after the first one released the recognizer
        for (String said : new String[]{"三级螺纹钢", "盘螺"}) {
            // A one-element array, so the lambda can record the text it is handed.
            String[] got = {null};
            VoiceInputDialog dialog = new VoiceInputDialog(BuySoldEnumMode.BUY_MODE, content -> got[0] = content);
            dialog.showAllowingStateLoss(host);
            shadowOf(Looper.getMainLooper()).idle();
            View voice = dialog.getView().findViewById(R.id.view_voice);
            // Press at (100, 500); the release below is at (100, 480).
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(said)));
            // listening runs on a live recognizer
            SpeechRecognizer listening = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            // A destroyed recognizer here would mean the dialog had picked up one that the
            // previous round released.
            assertFalse(shadowOf(listening).isDestroyed());
            shadowOf(listening).triggerOnResults(results);
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 480, 0));
            // A second of looper time lets the dialog hand over the text and dismiss itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Compared after trimming, so surrounding whitespace does not count.
            assertEquals(said, got[0].trim());
            assertFalse(dialog.isAdded());
        }
    }

    @Test
    public void aSegmentRecognisedAfterReleaseDoesNotReplaceTheHandedText() throws Exception {
        FragmentActivity host = hostWithRecognizer();
        ArrayList<String> got = new ArrayList<>();
        // got::add records every call, so a second hand-over would show as a second element.
        VoiceInputDialog dialog = new VoiceInputDialog(BuySoldEnumMode.BUY_MODE, got::add);
        dialog.showAllowingStateLoss(host);
        shadowOf(Looper.getMainLooper()).idle();
        View voice = dialog.getView().findViewById(R.id.view_voice);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        Bundle first = new Bundle();
        first.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("三级螺纹钢")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(first);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 480, 0));
        // the last segment comes in only after the finger lifted
        Bundle late = new Bundle();
        late.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("HRB400")));
        // Delivered after the release, to whichever recognizer was created last.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(late);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one hand-over, holding the text recognised before the release and not HRB400.
        assertEquals(1, got.size());
        assertEquals("三级螺纹钢", got.get(0).trim());
    }
}
