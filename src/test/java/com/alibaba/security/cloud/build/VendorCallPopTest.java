/*
 * Runs CallPopPlugin the way an H5 page would. A JSON request string goes into execute, and the
 * plug-in sends it to the host read from the cloudauth.host system property. The outcome comes
 * back through the WVCallBackContext receiver as text prefixed "ok " or "error ". MockWebServer
 * plays the endpoint: in the first test it answers, and in the second it is already shut down.
 * Each test idles the main looper between sleeps until the receiver has written something.
 */
package com.alibaba.security.cloud.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** An H5 call through the callPop plug-in goes out signed to the cloud-auth endpoint and its reply comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorCallPopTest {

    @Test
    public void h5RequestIsSignedSentAndAnswered() throws Exception {
        MockWebServer server = new MockWebServer();
        // One canned reply, whose body the test expects to reach onSuccess unchanged.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\"}"));
        server.start();
        // server.url("") ends with a slash, which is stripped so that the plug-in's path, itself
        // starting with "/", does not produce a double slash.
        System.setProperty("cloudauth.host", server.url("").toString().replaceAll("/$", ""));
        StringBuilder answer = new StringBuilder();
        CallPopPlugin plugin = new CallPopPlugin();
        // initialize gives the plug-in the application and must come before execute.
        plugin.initialize(RuntimeEnvironment.getApplication());

        // execute only reports whether the call was accepted; the answer arrives later through the
        // receiver.
        boolean started = plugin.execute("{\"url\":\"/cloud/auth/wireless/start\",\"method\":\"post\",\"params\":{\"a\":\"b\"}}", null,
                new WVCallBackContext(new WVCallBackContext.Receiver() {
                    public void onSuccess(String result) { answer.append("ok ").append(result); }
                    public void onError(String result) { answer.append("error ").append(result); }
                }));

        assertTrue(started);
        // Waits up to 15 seconds for the request. On a timeout takeRequest returns null and the
        // next line fails with a NullPointerException.
        RecordedRequest request = server.takeRequest(15, TimeUnit.SECONDS);
        assertEquals("POST /cloud/auth/wireless/start", request.getMethod() + " " + request.getPath());
        // Only the "acs :" prefix of the signature header is checked, not the signature itself.
        assertTrue(request.getHeader("Authorization").startsWith("acs :"));
        // The params object becomes the POST body as it stands.
        assertEquals("{\"a\":\"b\"}", request.getBody().readUtf8());
        // Polls at most 50 times at 100 ms intervals, about five seconds, idling the main looper
        // each time so that a callback posted there can run.
        for (int i = 0; i < 50 && answer.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ok {\"code\":\"200\"}", answer.toString());
        server.shutdown();
    }

    @Test
    public void unreachableEndpointAnswersAnError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        System.setProperty("cloudauth.host", server.url("").toString().replaceAll("/$", ""));
        // Shut down before the call, so the saved address points at a port where nothing listens
        // and the connection fails.
        server.shutdown();
        StringBuilder answer = new StringBuilder();
        CallPopPlugin plugin = new CallPopPlugin();
        plugin.initialize(RuntimeEnvironment.getApplication());

        plugin.execute("{\"url\":\"/cloud/auth/wireless/start\",\"method\":\"post\"}", null,
                new WVCallBackContext(new WVCallBackContext.Receiver() {
                    public void onSuccess(String result) { answer.append("ok ").append(result); }
                    public void onError(String result) { answer.append("error ").append(result); }
                }));

        for (int i = 0; i < 50 && answer.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failed connection must reach onError as an errorMsg of UNKNOWN_ERROR.
        assertEquals("error {\"errorMsg\":\"UNKNOWN_ERROR\"}", answer.toString());
    }
}
