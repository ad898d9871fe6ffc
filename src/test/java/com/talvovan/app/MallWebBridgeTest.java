/*
 * Drives the mall web fragment inside a Robolectric activity against the MineGateway test gateway.
 * Each test logs in, opens the page through its ARouter route and waits for the first URL load. It
 * then sends bridge messages as JSON and reads the reply from the last JavaScript the web view
 * evaluated. A reply is recognised by its callbackId, so seeing cb_1 in the evaluated script is
 * how a test knows its handler answered. The gateway field is set by openCartPage and closed in
 * tearDown, so every test must open the page first.
 */
package com.talvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JsResult;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talvovan.app.util.DomainUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The cart web page (route /mallweb/main): fetches the web token, loads with the user's cookies, answers the page's getUserInfo. */
@RunWith(RobolectricTestRunner.class)
public class MallWebBridgeTest {

    /**
     * An empty AppCompatActivity hosts the fragment, supplying the support fragment manager and
     * android.R.id.content as the container.
     */
    public static class Host extends AppCompatActivity {
    }

    private MineGateway gateway;

    @After
    public void tearDown() throws Exception {
        // This runs after every test and relies on openCartPage having set gateway.
        gateway.close();
    }

    /** The cart page for a logged-in user, as the mall web route opens it. */
    private BridgeWebView openCartPage() throws Exception {
        gateway = new MineGateway();
        // This is the token the page asks for; wtk-1 is what the cookie test later finds as _wtk.
        gateway.reply("user.getWapLoginToken", "{\"value\":\"wtk-1\"}");
        // Logging in happens before the fragment is created, so the page starts out for a
        // logged-in user.
        MineGateway.login();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/mallweb/main").navigation();
        // commitNow attaches the fragment synchronously, so its view, R.id.mywebview included,
        // exists when findViewById runs on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        BridgeWebView web = host.findViewById(R.id.mywebview);
        return web;
    }

    @Test
    public void cartPageLoadsWithTheUsersCookiesAndAnswersGetUserInfo() throws Exception {
        BridgeWebView web = openCartPage();
        // The URL is loaded only after the token step, so the test waits for a loaded URL before
        // reading the cookies stored for the app's domain.
        MineGateway.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String cookies = CookieManager.getInstance().getCookie(DomainUtils.getDomain());
        assertTrue(cookies, cookies.contains("_wtk=wtk-1") && cookies.contains("_uid=7"));

        // This simulates a message from the page in the bridge's JSON shape: a handler name, a
        // callback id and a data string.
        web.send("{\"handlerName\":\"getUserInfo\",\"callbackId\":\"cb_1\",\"data\":\"{}\"}");
        MineGateway.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cb_1"));
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("userId") && answer.contains("13812345678"));
    }

    @Test
    public void cartPageGetsTheClientInfoBeforeAnyCityIsChosen() throws Exception {
        BridgeWebView web = openCartPage();
        MineGateway.await(() -> shadowOf(web).getLastLoadedUrl() != null);

        web.send("{\"handlerName\":\"getClientInfo\",\"callbackId\":\"cb_1\",\"data\":\"{}\"}");
        MineGateway.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cb_1"));
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("deviceId"));
    }

    @Test
    public void pageFromAnotherOriginGetsNoUserInfo() throws Exception {
        BridgeWebView web = openCartPage();
        MineGateway.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The web view is moved to a foreign origin, so the getUserInfo sent afterwards must be
        // refused.
        web.loadUrl("http://example.com/cart");

        web.send("{\"handlerName\":\"getUserInfo\",\"callbackId\":\"cb_1\",\"data\":\"{}\"}");
        // A second message, cb_2, follows cb_1. After cb_1 appears, the main looper is idled so
        // that any later reply has also run. The final evaluated script must then contain FAIL and
        // must not contain the phone number.
        web.send("{\"handlerName\":\"getClientInfo\",\"callbackId\":\"cb_2\",\"data\":\"{}\"}");
        MineGateway.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cb_1"));
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("FAIL") && !answer.contains("13812345678"));
    }

    @Test
    public void pageConfirmGetsTheUsersAnswer() throws Exception {
        BridgeWebView web = openCartPage();
        List<JsResult> confirmed = new ArrayList<>();
        // confirmed collects whatever reaches the result's receiver. The test expects it to stay
        // empty and expects the shadow to report a cancel.
        JsResult result = new JsResult(confirmed::add);

        // The test calls the page's chrome client directly, as the web view would for a JavaScript
        // confirm(), so the app's own dialog appears. Pressing that dialog's cancel button must
        // cancel the JsResult.
        shadowOf(web).getWebChromeClient().onJsConfirm(web, "http://127.0.0.1/", "确定删除？", result);
        ShadowDialog.getLatestDialog().findViewById(R.id.msg_dialog_btn_cancel).performClick();

        assertEquals(Collections.emptyList(), confirmed);
        assertTrue(shadowOf(result).wasCancelled());
    }
}
