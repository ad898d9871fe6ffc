/*
 * Stands in for the app's API gateway in the mine tab and mall web tests. Each request's form body
 * is URL-decoded and kept in bodies, and the "_mt=" method in it picks a reply from replies,
 * wrapped in an envelope with success codes. The constructor also points the app's API URL at the
 * server and stores device info, so it must run before any screen under test makes a request.
 * close logs out and stops the server. Static helpers log a user in through shared preferences,
 * drag a view, and wait on the main looper for a condition.
 */
package com.talvovan.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;

import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The mine tab's tests' gateway: answers each method with the content the test set for it ({} otherwise). */
public class MineGateway {
    /**
     * Started in the constructor on a free port.
     */
    public final MockWebServer server = new MockWebServer();
    /** Decoded form bodies of the requests, in order. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    /**
     * Keyed by method name. Each value is a function of the request body, though reply() registers
     * one that ignores the body.
     */
    public final Map<String, Function<String, String>> replies = new ConcurrentHashMap<>();

    public MineGateway() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Decoded so tests can match method names and JSON without percent escapes.
                String body = URLDecoder.decode(request.getBody().readUtf8());
                bodies.add(body);
                // Methods with no registered reply still get a success envelope with an empty
                // object as content.
                String content = "{}";
                for (Map.Entry<String, Function<String, String>> e : replies.entrySet()) {
                    // A substring match, so a method whose name starts with a registered key also
                    // matches it. If several keys match, the last one visited wins, in the map's
                    // unspecified order.
                    if (body.contains("_mt=" + e.getKey())) {
                        content = e.getValue().apply(body);
                    }
                }
                // The content always goes inside a one-element array, with code 0 both in stat and
                // in its stateList.
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        // Started before setApiUrl, because server.url needs the bound port.
        server.start();
        NetworkUtilsKt.setApiUrl(server.url("/").toString());
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "token", false);
    }

    public void reply(String method, String content) {
        // Replaces any earlier reply for the method, which lets a test change what a refetch
        // returns.
        replies.put(method, b -> content);
    }

    public boolean asked(String method) {
        // True if any request so far named the method, regardless of order.
        return bodies.stream().anyMatch(b -> b.contains("_mt=" + method));
    }

    public static void login() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before AccountManager.init runs.
        app.getSharedPreferences("zg_account", Context.MODE_PRIVATE).edit().putString("userToken", "t")
                .putLong("userId", 7).putString("phoneNumber", "13812345678").commit();
        AccountManager.Companion.getAccountManager().init();
    }

    public void close() throws Exception {
        // Logs out first, so the account state set by login does not carry over into the next
        // test.
        AccountManager.Companion.getAccountManager().logout();
        server.shutdown();
    }

    /** A finger drag from the lower part of the view 1600 px upwards, released at the end. */
    public static void pullUp(View view) {
        // All event times derive from one base and advance 16 ms per move.
        long t = SystemClock.uptimeMillis();
        // The drag starts centred horizontally, 100 px above the view's bottom edge.
        int x = view.getWidth() / 2, y = view.getHeight() - 100;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 40; i++) {
            // Forty moves of 40 px give the 1600 px travel. Idling 16 ms after each move lets
            // frame-timed callbacks run as they would during a real drag.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The release comes at t + 656 ms, one frame after the last move at t + 640 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 656, MotionEvent.ACTION_UP, x, y - 1600, 0));
    }

    /**
     * Polls up to 1500 times, idling the main looper and sleeping 10 ms each round, so network
     * callbacks posted to the main thread get run. That is roughly 15 s at most before the final
     * assert fails.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle, so work posted just as the condition turned true also runs before the
        // test continues.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
