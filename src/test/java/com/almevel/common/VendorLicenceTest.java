/*
 * Checks that both scanners report a licence refusal instead of starting. The ID-card API and the
 * interactive liveness API are each initialised with a listener that pushes every callback into
 * its own queue. Each API is then started. The first event from each must be an STID_E_HACK error
 * carrying the refusal message. The expected message is parsed from the message field of the JSON
 * in HttpUtil.REFUSAL, so the assertions follow that text.
 */
package com.almevel.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.almevel.common.idcard.TWIdCardApi;
import com.almevel.common.idcard.TWOnIdCardScanListener;
import com.almevel.common.liveness.TWInteractiveLivenessApi;
import com.almevel.common.liveness.TWOnLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The scanners start only when the vendor's licence server agrees; its stand-in refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorLicenceTest {

    @Test
    public void ocrAndLivenessStartsAreRefusedByTheLicenceServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both APIs get the app's files directory as a path ending in a slash.
        String dir = app.getFilesDir() + "/";
        String refusal = new JSONObject(com.util.HttpUtil.REFUSAL).getString("message");

        // The capacity of 8 is ample; add would throw IllegalStateException if more arrived before
        // the poll drained them.
        BlockingQueue<String> idEvents = new ArrayBlockingQueue<>(8);
        TWIdCardApi.initialized(app, dir, new TWOnIdCardScanListener() {
            public void twOnSuccess(String base64Image, IdCardInfo idCardInfo) { idEvents.add("success"); }
            public void twOnOneSideSuccess(IdCardInfo idCardInfo) { idEvents.add("oneSide"); }
            public void twOnOnlineCheckBegin() { idEvents.add("online"); }
            public void twOnError(String message, ResultCode resultCode) { idEvents.add(resultCode + ":" + message); }
        });
        TWIdCardApi.twStart();
        // poll waits up to 15 seconds and returns null on timeout, which fails the equality; only
        // the first event counts, so a success, one-side or online event arriving first also
        // fails.
        assertEquals(ResultCode.STID_E_HACK + ":" + refusal, idEvents.poll(15, TimeUnit.SECONDS));

        BlockingQueue<String> liveEvents = new ArrayBlockingQueue<>(8);
        TWInteractiveLivenessApi.initialized(app, dir, new TWOnLivenessListener() {
            public void twOnInitialized() { liveEvents.add("initialized"); }
            public void twOnOnlineCheckBegin() { liveEvents.add("online"); }
            // Every callback other than the error only records its name, so an unexpected start
            // shows up as a mismatched first event.
            public void twOnStatusUpdate(int p, FaceOcclusion o, int d, boolean ok) { liveEvents.add("status"); }
            public void twOnMotionSet(int a, int b) { liveEvents.add("motion"); }
            public void twOnAligned() { liveEvents.add("aligned"); }
            public void twOnDetectOver(com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode c, int cc,
                                       String s, byte[] best, List<byte[]> images) { liveEvents.add("over"); }
            public void twOnError(com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode c, String message) {
                liveEvents.add(c + ":" + message);
            }
        });
        // The start arguments are minimal; the assertion rests only on the refusal, not on what
        // they select.
        TWInteractiveLivenessApi.twStart(new int[]{1}, 1);
        // The liveness listener's ResultCode is a different enum from the OCR one, so the expected
        // prefix is the literal constant name instead of reusing ResultCode.STID_E_HACK.
        assertEquals("STID_E_HACK:" + refusal, liveEvents.poll(15, TimeUnit.SECONDS));
    }
}
