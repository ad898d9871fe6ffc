/*
 * Exercises the link handling of SimpleRouter, NativeUtilsProxy and NativeUtils, and the
 * IUserService route, under Robolectric, reading each outcome as the intent the application
 * started next. Before each test the account is logged out, and the web and login routes are
 * pointed at two empty activities declared here, so a started intent can be matched by class name.
 * ShadowDexFile lets ARouter find its generated route classes on the class path.
 */
package com.talvovan.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.app.ui.base.utils.NativeUtils;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.service.IUserService;
import com.talvovan.testing.ShadowDexFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDexFile.class)
public class SimpleRouterTest {

    /** Stand in for the web page and the login page: no class of the first commit serves their routes. */
    public static class WebPage extends Activity {
    }

    public static class LoginPage extends Activity {
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Logging out first makes every test begin without a session, which the login-gated jump
        // relies on.
        AccountManager.Companion.getAccountManager().logout();
        // Each group registers one route under the same RouterPath constant that the code under
        // test navigates to.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_WEB_VIEW,
                RouteMeta.build(RouteType.ACTIVITY, WebPage.class, RouterPath.ACTIVITY_WEB_VIEW, "web", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(RouterPath.ACTIVITY_LOGIN,
                RouteMeta.build(RouteType.ACTIVITY, LoginPage.class, RouterPath.ACTIVITY_LOGIN, "login", null, -1, Integer.MIN_VALUE)));
    }

    private Intent nextStarted() {
        // Takes the oldest started intent not yet read, or null when there is none; each call
        // consumes one intent.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startWebViewActivityOpensTheWebRouteWithItsParams() {
        SimpleRouter.getInstance().startWebViewActivity(app, "http://127.0.0.1/page");
        Intent intent = nextStarted();
        assertEquals(WebPage.class.getName(), intent.getComponent().getClassName());
        // The URL travels inside a WebParams object stored as the serializable extra webParams.
        assertEquals("http://127.0.0.1/page", ((WebParams) intent.getSerializableExtra("webParams")).getUrl());
    }

    @Test
    public void zgappLinkThroughProxyOpensItsScreen() {
        String json = "{\"OPERATION\":\"H5\",\"DATA\":{\"link\":\"http://127.0.0.1/h5\"}}";
        // The JSON goes URI-encoded into the content query parameter; its OPERATION H5 and
        // DATA.link select the web page and its URL.
        NativeUtilsProxy.handleJump(app, "zgapp://native?content=" + Uri.encode(json), "", "", -1);
        Intent intent = nextStarted();
        assertEquals(WebPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5", ((WebParams) intent.getSerializableExtra("webParams")).getUrl());
    }

    @Test
    public void jumpThatNeedsLoginOpensLoginWhileLoggedOut() {
        // The final true asks for login first; because setUp left no session, the login page opens
        // instead of the web page.
        NativeUtilsProxy.toNativeUtilsJumpMethod("H5", "http://127.0.0.1/h5", app, true);
        assertEquals(LoginPage.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void userServiceIsFoundByRouteAndFollowsTheAccount() {
        IUserService userService = ARouter.getInstance().navigation(IUserService.class);
        assertFalse(userService.isLogin());
        // The account lives in the zg_account preferences. After a token and a user id are
        // written, init reloads them, and the service obtained earlier now reports the session, so
        // it reads the current account on each call.
        app.getSharedPreferences("zg_account", Context.MODE_PRIVATE).edit()
                .putString("userToken", "t").putLong("userId", 42).commit();
        AccountManager.Companion.getAccountManager().init();
        assertTrue(userService.isLogin());
        assertEquals(42, userService.getLoginUserId());
    }

    @Test
    public void parseRules() {
        // zgapp and pangmaoapp links count as app links and an https link does not; malformed JSON
        // gives null, not an exception.
        assertTrue(NativeUtils.parseUrl("zgapp://x?content=1"));
        assertTrue(NativeUtils.parseUrl("pangmaoapp://AIRebarModule"));
        assertFalse(NativeUtils.parseUrl("https://127.0.0.1/"));
        assertNull(NativeUtils.parseJson("{not json"));
        // MainActivity hands its launch intent over: an app-scheme link opens its screen, a plain one nothing.
        String json = "{\"OPERATION\":\"OPEN_WEB\",\"DATA\":{\"link\":\"http://127.0.0.1/in\"}}";
        // A plain http intent starts nothing, while an app-scheme intent with a content parameter
        // starts the page that its OPERATION and link name.
        NativeUtils.parseNativeData(new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/")), null);
        assertNull(nextStarted());
        NativeUtils.parseNativeData(new Intent(Intent.ACTION_VIEW, Uri.parse("pangmaoapp://open?content=" + Uri.encode(json))), null);
        assertEquals("http://127.0.0.1/in", ((WebParams) nextStarted().getSerializableExtra("webParams")).getUrl());
    }

    @Test
    public void goodsLinkWithoutItsIdOpensNothing() {
        // A pangmaoapp link naming NORMAL, with no content parameter, starts nothing and does not
        // throw.
        NativeUtils.parseNativeData(new Intent(Intent.ACTION_VIEW, Uri.parse("pangmaoapp://NORMAL")), null);
        assertNull(nextStarted());
    }
}
