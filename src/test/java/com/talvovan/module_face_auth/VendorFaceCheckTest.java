/*
 * Runs the face-check login screen against a MockWebServer that serves two queued replies in
 * order: the verify token with a name and ID number, then the face-login result. runFaceCheck
 * opens the screen by its route with a `nextVerifyCode` extra and fixes a passing outcome on
 * CloudRealIdentityTrigger. It then checks the masked name line, taps start, and waits for the
 * activity to finish, keeping both captured form bodies in fields. One test checks the sent fields
 * and the success result handed back; the other checks a login reply without a token.
 */
package com.talvovan.module_face_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.talvovan.module_face_auth.api.resp.Api_USER_FaceLoginResp;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.router.RouterPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Face check login: verify token -> liveness (stand-in) -> login by face verify -> result to the caller. */
@RunWith(RobolectricTestRunner.class)
public class VendorFaceCheckTest {

    /**
     * Wraps a payload in the gateway envelope with a success `stat`, placing it as the only
     * element of `content`.
     */
    private static MockResponse reply(String content) {
        return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
    }

    /**
     * Splits the raw form on `&` before decoding, so an encoded `&` inside a value cannot split
     * it. Matching `name=` rather than `name` keeps one field from matching another that shares
     * its prefix. Returns the first match, or null when the field is absent.
     */
    private static String field(String form, String name) throws Exception {
        for (String pair : form.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    /**
     * Up to 100 rounds of a 50 ms sleep followed by draining the main looper, about 5 s, then
     * asserts the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Filled by runFaceCheck and read by the tests after it returns.
     */
    private String tokenForm;
    private String loginForm;

    /** Opens the face check by its route, waits for the masked name, taps start and waits for the result. */
    private Activity runFaceCheck(String loginContent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // Queued replies are served in request order: the token reply answers the first call,
        // `loginContent` the second.
        server.enqueue(reply("{\"success\":true,\"token\":\"vt-1\",\"name\":\"张三丰\",\"idNum\":\"110101199001011234\"}"));
        server.enqueue(reply(loginContent));
        server.start();
        NetworkUtilsKt.setApiUrl(server.url("/m.api").toString());
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "dtk", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Fixes the liveness result to a pass before the screen starts, so tapping start goes
        // straight on to the login call.
        CloudRealIdentityTrigger.setOutcome(ALRealIdentityResult.AUDIT_PASS, "1");

        ARouter.getInstance().build(RouterPath.ACTIVITY_SUPERMANAGER_FACEID_CHECK).withString("nextVerifyCode", "vc-9").navigation(app);
        Activity activity = Robolectric.buildActivity(FaceIdNameCheckActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // `takeRequest` blocks up to 15 s; on a timeout it returns null and the next call fails.
        tokenForm = server.takeRequest(15, TimeUnit.SECONDS).getBody().readUtf8();
        TextView nameId = activity.findViewById(R.id.tv_name_id);
        waitFor(() -> nameId.getText().length() > 0);
        // The line shows only the first character of the name, and the first and last characters
        // of the ID number with every character between masked.
        assertEquals("姓名：张**      身份证号：1****************4", nameId.getText().toString());

        activity.findViewById(R.id.start_facechek).performClick();
        // Drains the click's posted work so the login request is sent before waiting for it.
        shadowOf(Looper.getMainLooper()).idle();
        loginForm = server.takeRequest(15, TimeUnit.SECONDS).getBody().readUtf8();
        // The activity finishing shows that it has set its result.
        waitFor(activity::isFinishing);
        server.shutdown();
        return activity;
    }

    @Test
    public void faceCheckLogsInAndHandsTheResultBack() throws Exception {
        Activity activity = runFaceCheck("{\"token\":\"user-tk\",\"userId\":7}");

        assertEquals("user.getDescribeVerifyTokenAndIdCard", field(tokenForm, "_mt"));
        assertEquals("vc-9", field(tokenForm, "verifyCode"));
        assertEquals("user.loginByFaceVerify", field(loginForm, "_mt"));
        // The `bizId` sent with the token request must be reused in the login request.
        assertEquals(field(tokenForm, "bizId"), field(loginForm, "bizId"));
        assertEquals("vt-1", field(loginForm, "verifyToken"));
        assertEquals("vc-9", field(loginForm, "verifyCode"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("登录成功", result.getStringExtra("errorMsg"));
        // On success the login response is handed back as a parcelable, alongside the `errorMsg`
        // text.
        assertEquals("user-tk", ((Api_USER_FaceLoginResp) result.getParcelableExtra("api_user_faceLoginResp")).token);
    }

    @Test
    public void loginWithoutTokenHandsBackTheVerifyStatusMessage() throws Exception {
        Activity activity = runFaceCheck("{\"verifyStatusResult\":{\"success\":false,\"errorMsg\":\"人脸比对未通过\"}}");

        // With no token in the reply, the caller gets RESULT_CANCELED and the server's `errorMsg`
        // from `verifyStatusResult`.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("人脸比对未通过", shadowOf(activity).getResultIntent().getStringExtra("errorMsg"));
    }
}
