/*
 * Runs the rebar-counting screens under Robolectric against one MockWebServer that answers both
 * the gateway and the upload path. setUp points the API and upload URLs at the server, stores a
 * device certificate and token, and grants camera and storage permissions. The dispatcher records
 * every decoded gateway form and raw upload body so the tests can check what was sent. The count
 * test follows pick picture, upload, addData, result screen. The history tests read page 1 and
 * then page 2 on pull-up, and pageTwoFailures makes page-2 requests fail on demand.
 */
package com.talvovan.module_count_rebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.filepicker.activity.ImagePickActivity;
import com.elririx.filepicker.filter.entity.ImageFile;
import com.talvovan.app.MineGateway;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_SmartReberResult;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.utils.NetworkUtilsKt;
import com.talvovan.module_ui_common.view.ZGLoadMoreFooter;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.talvovan.router.SimpleRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Rebar counting against a mock gateway and upload server: a count from a picked picture, and the history with its second page. */
@RunWith(RobolectricTestRunner.class)
public class CountRebarTest {

    /**
     * A new server per test, created in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    /** Gateway form bodies (decoded) and upload bodies, in order. */
    private final List<String> forms = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists, because the dispatcher adds from the server's thread while the test
     * thread streams over them.
     */
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    /**
     * The Robolectric application: permissions are granted on it, and activity starts are read
     * from its queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** How many page-2 history requests still fail. */
    private volatile int pageTwoFailures;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Routes by path first and then by the `_mt` method in the form body; any gateway method
        // not listed below gets an empty `{}` payload.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Upload bodies are kept as raw UTF-8 text, multipart headers included, which is
                // what the filename check in the count test reads.
                if (request.getPath().startsWith("/upload")) {
                    uploads.add(request.getBody().readUtf8());
                    // The `data` path returned here must come back as `sourceImg` in the addData
                    // form.
                    return new MockResponse().setBody("{\"data\":\"rebar/src-1.jpg\"}");
                }
                // Decoding turns the percent-escapes back into quotes and colons, so the checks
                // can match JSON fragments such as `"pageNo":2` with plain `contains`.
                String form = URLDecoder.decode(request.getBody().readUtf8());
                forms.add(form);
                String content = "{}";
                // Returns `rebarCount` 56, which the result screen and its intent extra must show.
                if (form.contains("_mt=resourcecenter.addData")) {
                    content = "{\"resultCode\":0,\"data\":{\"id\":9,\"dealImg\":\"rebar/deal-1.jpg\",\"rebarCount\":56}}";
                } else if (form.contains("_mt=resourcecenter.reberList") && form.contains("\"pageNo\":2")) {
                    // Post-decrement: with pageTwoFailures at 1, the first page-2 request sees 1
                    // and gets a 500, leaving 0; the next sees 0 and is served. The field is
                    // volatile because the test thread writes it and the server thread reads it.
                    if (pageTwoFailures-- > 0) {
                        return new MockResponse().setResponseCode(500);
                    }
                    // One record on page 2, so a successful load-more takes the day list from 2
                    // groups to 3.
                    content = "{\"resultCode\":0,\"totalPage\":2,\"dataList\":["
                            + "{\"id\":3,\"dealImg\":\"d3.jpg\",\"rebarCount\":8,\"rebarType\":1,\"gmtCreated\":\"2026-12-13 08:00\",\"gmtCreatedStamp\":\"2026-12-13 08:00:00\"}]}";
                } else if (form.contains("_mt=resourcecenter.reberList")) {
                    // Two records on different days, with `totalPage` 2 so load-more stays open.
                    // The second record carries `rebarType` 2 and an address, which the gallery
                    // check reads.
                    content = "{\"resultCode\":0,\"totalPage\":2,\"dataList\":["
                            + "{\"id\":1,\"dealImg\":\"d1.jpg\",\"rebarCount\":12,\"rebarType\":1,\"gmtCreated\":\"2026-12-14 09:00\",\"gmtCreatedStamp\":\"2026-12-14 09:00:00\"},"
                            + "{\"id\":2,\"dealImg\":\"d2.jpg\",\"rebarCount\":30,\"rebarType\":2,\"addrs\":\"上海\",\"gmtCreated\":\"2026-12-15 10:00\",\"gmtCreatedStamp\":\"2026-12-15 10:00:00\"}]}";
                }
                // Every gateway reply uses this envelope: `stat` code 0 with one state of code 0,
                // and `content` an array that holds the method's payload.
                return new MockResponse().setBody("{\"stat\":{\"code\":0,\"systime\":1,\"stateList\":[{\"code\":0}]},\"content\":[" + content + "]}");
            }
        });
        server.start();
        // Sends every gateway call to the mock server's `/m.api` path.
        NetworkUtilsKt.setApiUrl(server.url("/m.api").toString());
        // The upload URL lives in the shared environment config, so it is set there rather than
        // through NetworkUtilsKt.
        SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig().setUploadUrl(server.url("/upload").toString());
        // Stores a device identity up front, so gateway calls in these tests are not preceded by
        // device registration.
        DeviceManager.Companion.getDeviceManager().saveDeviceInfoFromNet("cert", "dtk", false);
        // Granted so the permission checks on the camera and album paths pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 1500 times with 10 ms sleeps, about 15 s, and drains the main looper each round
     * so callbacks posted from network threads run. The final assert fails the test if the time
     * runs out.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * `getNextStartedActivity` consumes the intent the starter caused, checks that it targets the
     * expected class, and builds that activity from that same intent through create, start and
     * resume. An empty starter is passed when an earlier action already started the activity.
     */
    private <T extends Activity> T open(Class<T> type, Runnable starter) {
        starter.run();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void countFromPickedPictureUploadsItAndShowsTheCount() throws Exception {
        CountRebarStartActivity start = open(CountRebarStartActivity.class, () -> SimpleRouter.getInstance().startCountRebar());
        // A real 40×30 grey JPEG is written so the picked path points at a file that can be
        // decoded and uploaded.
        File picture = new File(app.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        start.findViewById(R.id.ll_album_take).performClick();
        ShadowActivity shadow = shadowOf(start);
        // The picker start is recorded both as a for-result on the activity and as a start on the
        // application. Consuming the application's copy on the next line keeps it from being
        // mistaken for the result page by the later peek.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(ImagePickActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ArrayList<ImageFile> picked = new ArrayList<>();
        picked.add(new ImageFile(picture.getPath()));
        // Returns the picked list as the picker would, under the `ResultPickImage` extra with one
        // ImageFile.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", picked));
        TextView left = start.findViewById(R.id.tv_left_operation);
        // The left label's text changing to the expected value shows that the pick result was
        // handled.
        await(() -> "相册".contentEquals(left.getText()));

        // 开始数: upload, then resourcecenter.addData with the uploaded path, then the result page
        await(() -> start.findViewById(R.id.iv_rebar_pic).getVisibility() == 0 && saved(start));
        // Clicked only after the preview is visible and a thumbnail file exists, so the upload has
        // a file to send.
        start.findViewById(R.id.ll_camera_take).performClick();
        await(() -> forms.stream().anyMatch(f -> f.contains("_mt=resourcecenter.addData")));
        // Peeks without consuming, so `open` can still take the result-page intent at the end.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The multipart part is named `file`, with a generated filename that starts with `ZGImg_`.
        assertTrue(uploads.get(0).contains("name=\"file\"; filename=\"ZGImg_"));
        String form = forms.stream().filter(f -> f.contains("_mt=resourcecenter.addData")).findFirst().get();
        // The path from the upload reply reaches addData, which proves the upload result feeds the
        // count request.
        assertTrue(form, form.contains("\"sourceImg\":\"rebar/src-1.jpg\""));
        assertTrue(form, form.contains("\"type\":0") && form.contains("\"appType\":\"ANDROID\"") && form.contains("\"rebarType\":1"));
        CountRebarSuccessDlgActivity result = open(CountRebarSuccessDlgActivity.class, () -> { });
        // The result page gets the addData payload as a serializable under `data`; 56 is the count
        // the dispatcher returned.
        assertEquals(56, ((Api_RESOURCECENTER_SmartReberResult) result.getIntent().getSerializableExtra("data")).rebarCount);
        assertEquals("图片上共56根钢筋", ((TextView) result.findViewById(R.id.tv_rebar_count)).getText().toString());
    }

    /** The temp upload file was written (its path is what the count uploads). */
    private static boolean saved(CountRebarStartActivity start) {
        // `listFiles` returns null when the thumbnail directory does not exist, which counts as
        // not saved here.
        File[] files = new File(com.talvovan.common.ZGDirConstants.DIR_PIC_THUMB).listFiles();
        return files != null && files.length > 0;
    }

    @Test
    public void historyPageGroupsRecordsByDayNewestFirstAndOpensTheGallery() throws Exception {
        RebarHistoryActivity history = open(RebarHistoryActivity.class, () -> SimpleRouter.getInstance().startRebarHistory());
        RecyclerView days = history.findViewById(R.id.recyclerview);
        // Two records on different days give two day groups.
        await(() -> days.getAdapter().getItemCount() == 2);
        String form = forms.stream().filter(f -> f.contains("_mt=resourcecenter.reberList")).findFirst().get();
        // The first history call asks for page 1 with 10 records per page.
        assertTrue(form, form.contains("\"pageNo\":1") && form.contains("\"pageSize\":10"));

        // Robolectric does not lay out views by itself, and `findViewHolderForAdapterPosition`
        // returns null until a layout pass has bound the holders.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder newest = days.findViewHolderForAdapterPosition(0);
        // Record 2 is on the later day and sits at position 0, which shows that the list is newest
        // first.
        assertEquals("2026-12-15 10:00", ((TextView) newest.itemView.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView grid = newest.itemView.findViewById(R.id.rv_date_grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        // Tapping the day's only picture starts the gallery, which `open` below picks up with an
        // empty starter.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        RebarImgGalleryActivity gallery = open(RebarImgGalleryActivity.class, () -> { });
        // The index reads 1/1 because that day holds one record; the count 30 and the address both
        // come from record 2.
        assertEquals("1/1", ((TextView) gallery.findViewById(R.id.tv_rebar_index)).getText().toString());
        assertEquals("图片上共30根钢管", ((TextView) gallery.findViewById(R.id.tv_rebar_num)).getText().toString());
        assertEquals("上海", ((TextView) gallery.findViewById(R.id.tv_rebar_address)).getText().toString());
    }

    @Test
    public void pullingUpTheHistoryLoadsPageTwoUnderTheLoadMoreFooter() throws Exception {
        RebarHistoryActivity history = open(RebarHistoryActivity.class, () -> SimpleRouter.getInstance().startRebarHistory());
        RecyclerView days = history.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = history.findViewById(R.id.refreshLayout);
        await(() -> days.getAdapter().getItemCount() == 2);

        // `MineGateway.pullUp` triggers the layout's load-more, which should request page 2.
        MineGateway.pullUp(refresh);
        // Page 2's single record adds a third day group.
        await(() -> days.getAdapter().getItemCount() == 3);
        assertTrue(forms.stream().anyMatch(f -> f.contains("_mt=resourcecenter.reberList") && f.contains("\"pageNo\":2")));
        assertTrue(refresh.getRefreshFooter() instanceof ZGLoadMoreFooter && refresh.getRefreshHeader() instanceof ZgLoadingHeader);
    }

    @Test
    public void aFailedHistoryPageIsAskedAgainOnTheNextPullUp() throws Exception {
        // Set before the page opens, so the first page-2 request gets a 500.
        pageTwoFailures = 1;
        RebarHistoryActivity history = open(RebarHistoryActivity.class, () -> SimpleRouter.getInstance().startRebarHistory());
        RecyclerView days = history.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = history.findViewById(R.id.refreshLayout);
        await(() -> days.getAdapter().getItemCount() == 2);

        MineGateway.pullUp(refresh);
        // LoadFinish is reached even though page 2 failed.
        await(() -> refresh.getState() == RefreshState.LoadFinish);
        // Advancing the main looper clock by a second runs delayed tasks posted when loading
        // finished, before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineGateway.pullUp(refresh);
        // Reaching 3 groups means the second pull asked for page 2 again rather than skipping past
        // the failed page.
        await(() -> days.getAdapter().getItemCount() == 3);
    }
}
