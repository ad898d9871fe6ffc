/*
 * Calls the network layer directly against a MockWebServer, on an application whose onCreate does
 * nothing. setUp swaps a test SimpleEnvironment into SimpleBaseApplication through reflection and
 * points the API URL at the server. It also registers a Recorder on EventBus, which captures both
 * the callback result and the error and login events posted along the way. The tests cover a call
 * held for device registration, a business error code, a transport failure, a signature error that
 * clears the certificate and forces registration on the next call, and an upload answered with
 * HTML.
 */
package com.talvovan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.base.SimpleEnvironment;
import com.talvovan.common.eventbus.event.EvBusErrorState;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.network.api.upload.UploadApi;
import com.talvovan.network.api.upload.UploadCaller;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.req.upload.UpLoadReq;
import com.talvovan.network.req.user.ProvinceReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.upload.UploadResp;
import com.talvovan.network.resp.user.ProvinceResp;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.network.utils.SecurityCheckerKt;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** mockwebserver plays the gateway; the app is the real Application class with no module started. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = NetworkCallTest.App.class)
public class NetworkCallTest {

    /**
     * An empty onCreate keeps module and app start-up from running, so setUp can build the
     * environment itself.
     */
    public static class App extends SimpleBaseApplication {
        @Override
        public void onCreate() {
        }
    }

    /** Records the callback's outcome and the error events. */
    public static class Recorder implements SimpleCallback<Response<ProvinceResp>> {
        Response<ProvinceResp> data;
        SimpleCode code;
        final List<EvBusErrorState> errors = new ArrayList<>();
        final List<Integer> loginStates = new ArrayList<>();

        @Override
        public void onSuccess(Response<ProvinceResp> data) {
            this.data = data;
        }

        @Override
        public void onFail(SimpleCode code, Exception exception) {
            this.code = code;
        }

        public void onEvent(EvBusErrorState e) {
            errors.add(e);
        }

        public void onEvent(EvBusUserLoginState e) {
            loginStates.add(e.getUserLoginState());
        }

        /** Until onSuccess, or onFail too when failOk. */
        void await(boolean failOk) throws InterruptedException {
            // Stops when data arrives, or also when a failure code arrives if `failOk` is set,
            // after at most about 15 s. It asserts nothing, so each test checks the recorded
            // fields itself.
            for (int i = 0; i < 1500 && data == null && (!failOk || code == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        SimpleBaseApplication app = (SimpleBaseApplication) RuntimeEnvironment.getApplication();
        // A test config read from `env_test.properties` and set to env 200, wrapped below in a
        // SimpleEnvironment.
        com.talvovan.common.config.Config config = new com.talvovan.common.config.Config("env_test.properties");
        config.setEnv(200);
        set("instance", null, app);
        set("simpleEnvironment", app, new SimpleEnvironment("official", config));
        server.start();
        NetworkUtilsKt.setApiUrl(server.url("/m.api").toString());
        // Each test starts with this flag false; only the signature test turns it on.
        SecurityCheckerKt.setRegisterDevice(false);
        // Registered before any call so no error or login event is missed; tearDown unregisters it
        // so recorders do not pile up across tests.
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(recorder);
        server.shutdown();
    }

    /**
     * Writes a private field of SimpleBaseApplication by name; pass null as the target for a
     * static field.
     */
    private static void set(String name, Object target, Object value) throws Exception {
        Field f = SimpleBaseApplication.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    private static String ok(String content) {
        // Besides a success stat, it carries session `s1`, which the first test expects the
        // DeviceManager to store.
        return "{\"stat\":{\"code\":0,\"systime\":1,\"session\":\"s1\",\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}";
    }

    @Test
    public void requestWaitsForDeviceRegistrationThenComesBackParsed() throws Exception {
        // Queued in request order: the registration reply, then the provinces reply.
        server.enqueue(new MockResponse().setBody(ok("{\"certificate\":\"cert1\",\"deviceToken\":\"dtk1\"}")));
        server.enqueue(new MockResponse().setBody(ok("{\"value\":[{\"provinceCode\":\"32\",\"provinceName\":\"江苏\"}]}")));

        new UserApi().getProvinces(new ProvinceReq(), recorder).execAsync();
        // held until the device is registered: onFail(NETWORK_ERROR) at once, onSuccess once re-run
        recorder.await(false);

        assertTrue(server.takeRequest(15, TimeUnit.SECONDS).getBody().readUtf8().contains("_mt=device.register"));
        String form = server.takeRequest(15, TimeUnit.SECONDS).getBody().readUtf8();
        // The rerun request carries the newly registered device token and a signature.
        assertTrue(form, form.contains("_mt=user.getProvinces") && form.contains("_dtk=dtk1") && form.contains("_sig="));
        assertEquals("江苏", recorder.data.content.value.get(0).provinceName);
        // `sysTime` is parsed from the stat's `systime`.
        assertEquals(1L, recorder.data.sysTime);
        assertEquals("dtk1", DeviceManager.Companion.getDeviceManager().getDeviceToken());
        assertEquals("s1", DeviceManager.Companion.getDeviceManager().getSession());
    }

    @Test
    public void businessErrorReachesOnFailAndPostsItsCode() throws Exception {
        // A stored device identity makes the call go out without registering first.
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert1", "dtk1", true);
        // Code 8000010 sits inside `stateList` while the top-level stat code is 0, and it maps to
        // `UNBINDING_8000010` and an error event carrying `defaultTip`.
        server.enqueue(new MockResponse().setBody(
                "{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":8000010,\"defaultTip\":\"未绑定\"}]},\"content\":[]}"));

        new UserApi().getProvinces(new ProvinceReq(), recorder).execAsync();
        recorder.await(true);

        assertEquals(SimpleCode.UNBINDING_8000010, recorder.code);
        assertEquals(8000010L, recorder.errors.get(0).code);
        assertEquals("未绑定", recorder.errors.get(0).errorMsg);
    }

    @Test
    public void transportErrorReachesOnFailAndPostsNetworkError() throws Exception {
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert1", "dtk1", true);
        // With the server down the connection fails, which maps to `NETWORK_ERROR` and posts that
        // code.
        server.shutdown();

        new UserApi().getProvinces(new ProvinceReq(), recorder).execAsync();
        recorder.await(true);

        assertEquals(SimpleCode.NETWORK_ERROR, recorder.code);
        assertEquals(SimpleCode.NETWORK_ERROR.getErrorCode(), recorder.errors.get(0).code);
    }

    @Test
    public void signatureErrorDropsTheCertificateAndTheNextRequestRegistersAgain() throws Exception {
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert1", "dtk1", true);
        SecurityCheckerKt.setRegisterDevice(true);
        List<String> methods = new ArrayList<>();
        // `dispatch` is overridden, so the queue is never used; replies are chosen by the `_mt`
        // value that the regex pulls from the raw body, stopping at the next `&`.
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String mt = request.getBody().readUtf8().replaceAll(".*_mt=([a-zA-Z.]+).*", "$1");
                methods.add(mt);
                // `methods.size() == 1` means the first request overall, so only the first
                // provinces call gets stat code -180; a registration gets new credentials, and
                // anything else an empty success.
                String body = mt.equals("device.register") ? ok("{\"certificate\":\"cert2\",\"deviceToken\":\"dtk2\"}")
                        : mt.equals("user.getProvinces") && methods.size() == 1
                        ? "{\"stat\":{\"code\":-180,\"systime\":1,\"stateList\":[]},\"content\":[]}" : ok("{}");
                return new MockResponse().setBody(body);
            }
        });

        new UserApi().getProvinces(new ProvinceReq(), recorder).execAsync();
        recorder.await(true);
        assertEquals(SimpleCode.SIGNATURE_ERROR, recorder.code);
        // The signature error also posts a logout login state and clears the stored certificate to
        // an empty string.
        assertEquals(Integer.valueOf(EvBusUserLoginState.LOGOUT_STATE), recorder.loginStates.get(0));
        assertEquals("", DeviceManager.Companion.getDeviceManager().getCertStr());

        Recorder again = new Recorder();
        new UserApi().getProvinces(new ProvinceReq(), again).execAsync();
        // A fresh recorder, so the earlier failure code does not end this wait.
        again.await(false);
        assertTrue(methods.toString(), methods.contains("device.register"));
        assertEquals("dtk2", DeviceManager.Companion.getDeviceManager().getDeviceToken());
    }

    @Test
    public void uploadAnsweredWithAPageInsteadOfJsonReachesOnFailed() throws Exception {
        // An HTML body where the upload expects JSON.
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        NetworkUtilsKt.setUploadUrls(server.url("/upload").toString());
        File file = File.createTempFile("rebar", ".jpg");
        boolean[] failed = {false};
        // One empty temp file is uploaded as the IMAGES type; only `onFailed` is recorded.
        new UploadApi().makeMultipleUpload(new UpLoadReq(new ArrayList<>(Arrays.asList(file.getPath())), UploadCaller.IMAGES), new UploadCaller() {
            @Override
            public void onFailed() {
                failed[0] = true;
            }

            @Override
            public void onSuccess(List<String> pathList, UploadResp resp) {
            }
        });
        for (int i = 0; i < 1500 && !failed[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The temp file is deleted before the assert, so it is removed whether or not the check
        // passes.
        file.delete();
        assertTrue(failed[0]);
    }
}
