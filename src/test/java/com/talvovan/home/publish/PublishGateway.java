package com.talvovan.home.publish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.testing.ShadowDexFile;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Base of the publish screens' tests: a mock gateway answering each method with the content a test
 * put in {@link #answers}, and the requests it got.
 */
@Config(application = SimpleBaseApplication.class, shadows = ShadowDexFile.class)
public abstract class PublishGateway {

    protected MockWebServer server;
    protected final List<String> bodies = new CopyOnWriteArrayList<>();
    protected final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void startGateway() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = URLDecoder.decode(request.getBody().readUtf8());
                bodies.add(body);
                String content = "{}";
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    if (body.contains("_mt=" + e.getKey() + "&") || body.endsWith("_mt=" + e.getKey())) {
                        content = e.getValue();
                    }
                }
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        server.start();
        NetworkUtilsKt.setApiUrl(server.url("/").toString());
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "token", false);
        // the guard against quick repeated clicks is shared by all views and would swallow the
        // first click of a test that starts within 400 ms of the last one's
        Field lastClick = OnDoubleClickListener.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void stopGateway() throws Exception {
        server.shutdown();
    }

    /** The first request for the method, or null. */
    protected String request(String method) {
        return bodies.stream().filter(b -> b.contains("_mt=" + method + "&") || b.endsWith("_mt=" + method)).findFirst().orElse(null);
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            // Advances the main looper's clock too, for posted delays and animations.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The view of a dialog shown with this tag (dialogs default to their class name), or null. */
    protected static View dialog(FragmentActivity host, String tag) {
        Fragment f = host.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    /** The row at position after laying the list out, or null. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The activity the last navigation started (ARouter starts it through the application). */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
