/*
 * Runs TradeManagerNetManager against a MockWebServer set as the ApiContext gateway URL. It checks
 * how requests are form-encoded and how replies reach an OnResponseListener. A success envelope is
 * deserialized into the call's data type and passed to onComplete with success true. A non-zero
 * code in stateList comes back through onComplete with success false, along with that code and its
 * defaultTip.
 */
package com.talvovan.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.smart.sdk.client.ApiContext;
import com.talvovan.common.beans.net.model.tm.PostRateParam;
import com.talvovan.common.beans.net.model.tm.TmPayStatusInfo;
import com.talvovan.common.listener.OnResponseListener;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeManagerNetManagerTest {

    /** Records onComplete's arguments, or onInternError's as {null, null, code, message}. */
    static class Recorder<T> implements OnResponseListener<T> {
        /**
         * Null until a callback arrives. It is written by the callback and read by the polling
         * test thread.
         */
        Object[] got;

        @Override
        public void onComplete(boolean success, T data, int rspCode, String messager) {
            // messager carries the tip text the manager passes along.
            got = new Object[]{success, data, rspCode, messager};
        }

        @Override
        public void onInternError(int rspCode, String messager) {
            got = new Object[]{null, null, rspCode, messager};
        }

        /**
         * Idles the main looper and sleeps 10 ms for up to 1500 rounds, so a callback posted to
         * the main thread gets run. It returns null if no callback came.
         */
        Object[] await() throws InterruptedException {
            for (int i = 0; i < 1500 && got == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return got;
        }
    }

    @Test
    public void requestComesBackDeserializedOrWithItsErrorCode() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses are served in enqueue order: the first answers doPostRate and the second
        // answers doGetPayStatusInfo. The calls below must keep that order.
        server.enqueue(new MockResponse().setBody(
                "{\"stat\":{\"code\":0,\"stateList\":[{\"code\":0,\"defaultTip\":\"ok\"}]},\"content\":[{\"value\":true}]}"));
        server.enqueue(new MockResponse().setBody(
                "{\"stat\":{\"code\":0,\"stateList\":[{\"code\":6000001,\"defaultTip\":\"no order\"}]},\"content\":[]}"));
        server.start();
        // The gateway URL is set before the manager is built, and the second argument is null.
        ApiContext.init(server.url("/gw").toString(), null);
        TradeManagerNetManager manager = new TradeManagerNetManager(RuntimeEnvironment.getApplication(), null, null);

        PostRateParam param = PostRateParam.deserialize("{\"userId\":7}");
        Recorder<Boolean> rate = new Recorder<>();
        manager.doPostRate(param, rate);
        // Index 0 is the success flag, and the value true shows onComplete was the callback used.
        assertEquals(true, rate.await()[0]);
        // The content's single {"value":true} element is unwrapped into a Boolean.
        assertEquals(Boolean.TRUE, rate.got[1]);
        RecordedRequest sent = server.takeRequest();
        String form = sent.getBody().readUtf8();
        // The method name comes first, followed by a parameter named postRateParam that holds the
        // parameter object's JSON.
        assertTrue(form, form.startsWith("_mt=trademanager.postRate&postRateParam="));
        // %22%3A7 is the URL encoding of ":7", so userId is sent as a number.
        assertTrue(form, form.contains("userId%22%3A7"));

        Recorder<TmPayStatusInfo> pay = new Recorder<>();
        manager.doGetPayStatusInfo(42, pay);
        // false rather than null shows the error came through onComplete, not onInternError.
        assertEquals(false, pay.await()[0]);
        assertEquals(6000001, pay.got[2]);
        assertEquals("no order", pay.got[3]);
        // The long id is sent as plain decimal text after the method name.
        assertEquals("_mt=trademanager.getPayStatusInfo&bizOrderId=42", server.takeRequest().getBody().readUtf8());
        server.shutdown();
    }
}
