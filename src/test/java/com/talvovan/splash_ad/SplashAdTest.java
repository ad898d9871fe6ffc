/*
 * Runs the ad service against a MockWebServer that answers by ad code: three home splash ads a, b
 * and c, one square pop-up ad, and an empty object for anything else. Each answer sits inside the
 * same stat envelope. setUp points the API URL at the server, stores device info and looks the
 * service up through ARouter. await runs the main looper until a condition holds, so replies
 * delivered to it reach the service. One test checks that the cached splash ads rotate, and the
 * other that a second pop-up load shows nothing new.
 */
package com.talvovan.splash_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.service.IAdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Splash ads cached at start-up and handed out in turn; the pop-up ad at most once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private IAdService adService;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Bodies are form-encoded, so they are decoded before matching; every body is
                // kept, so tests can count requests by ad code.
                String body = URLDecoder.decode(request.getBody().readUtf8());
                bodies.add(body);
                String content = "{}";
                if (body.contains("JX_HOME_AD")) {
                    content = "{\"code\":\"JX_HOME_AD\",\"showcases\":[{\"title\":\"a\",\"imgUrl\":\"/a.png\"},"
                            + "{\"title\":\"b\",\"imgUrl\":\"/b.png\"},{\"title\":\"c\",\"imgUrl\":\"/c.png\"}]}";
                } else if (body.contains("JX_SQUARE_AD")) {
                    content = "{\"code\":\"JX_SQUARE_AD\",\"showcases\":[{\"title\":\"pop\",\"imgUrl\":\"/pop.png\"}]}";
                }
                // Every reply wraps the content for the requested code in the same stat block with
                // code 0.
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        server.start();
        NetworkUtilsKt.setApiUrl(server.url("/").toString());
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "token", false);
        adService = ARouter.getInstance().navigation(IAdService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 s in all, each running what is queued on the main
        // looper; the final idle and assertion make a timeout fail the test instead of passing
        // silently.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startUpCachesSplashAdsThatRotate() throws Exception {
        new SplashAdModuleApplication().onCreate(SimpleBaseApplication.getInstance());
        await(() -> adService.hasSplashAd());
        // Handing out starts at the second cached ad and wraps around: b, c, a, then b again, one
        // step per call through the three ads.
        assertEquals("b", adService.getSplashAd().title);
        assertEquals("c", adService.getSplashAd().title);
        assertEquals("a", adService.getSplashAd().title);
        assertEquals("b", adService.getSplashAd().title);
    }

    @Test
    public void popAdShowsAtMostOnceADay() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        adService.loadPopAd(host, host.getWindow().getDecorView());
        await(() -> latestPopup() != null && latestPopup().isShowing());
        PopupWindow first = latestPopup();
        first.dismiss();

        adService.loadPopAd(host, host.getWindow().getDecorView());
        // The second load still asks the server for the square ad, and waiting for that second
        // request shows the load ran.
        await(() -> bodies.stream().filter(b -> b.contains("JX_SQUARE_AD")).count() == 2);
        // Twenty more idle rounds give a late pop-up time to appear before the check.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No new popup was made and the first one stays dismissed, so the ad was not shown a
        // second time.
        assertSame(first, latestPopup());
        assertFalse(first.isShowing());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(SimpleBaseApplication.getInstance()).getLatestPopupWindow();
    }
}
