/*
 * Exercises the analytics agent end to end against a local MockWebServer. Events pushed through
 * Analysis and ZGAgent are cached in the "ea" table, then uploaded in batches or one at a time.
 * Failed uploads are counted and pause further uploads, and duplicate exposures cancel out.
 * Crashes are saved to files and sent on the next start. setUp points the agent at the server and
 * clears the fail counter before each test, and drainCacheThread orders assertions after work
 * already queued on the agent's single cache thread.
 */
package com.elririx.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.data.DBManager;
import com.elririx.analysis.utils.ASPathUtils;
import com.talvovan.common.analysis.Analysis;

import java.io.File;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {

    /**
     * A fresh server for each test, shut down in tearDown, so requests made in one test never
     * reach another.
     */
    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        app = RuntimeEnvironment.getApplication();
        // as CommonApplication starts it
        ZGAgent.init(app, "21", "test");
        ZGAgent.setDomainid("4000");
        // Must follow server.start, because getPort is only known once the server is bound.
        ZGAgent.setBaseUrl("http://127.0.0.1:" + server.getPort());
        // The fail counter lives in the GlobalConfig singleton and outlives a test. Clearing it
        // keeps failures from an earlier test from pausing this test's uploads.
        GlobalConfig.getInstance().upLoadFailCount.set(0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Waits until the single cache thread has run everything queued before. */
    private static void drainCacheThread() throws InterruptedException {
        // A single-thread pool runs tasks in submission order, so the latch counts down only after
        // every earlier cache task has finished. The 10 second bound turns a stuck worker into a
        // failure rather than a hang.
        CountDownLatch latch = new CountDownLatch(1);
        WorkDispatcher.getInstance().singleTghreadPoolUpload(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    /**
     * Number of rows in the "ea" table, which the tests read as events still waiting for upload.
     */
    private static int cached() {
        return DBManager.getInstance().queryDataCount("ea");
    }

    /**
     * A body with resultCode "1000", which the tests use as the accepted upload after which the
     * sent rows are gone from the table.
     */
    private static MockResponse ok() {
        return new MockResponse().setBody("{\"resultCode\":\"1000\"}");
    }

    /**
     * Nineteen events stay cached with no request made. The twentieth triggers one batchSynLog
     * POST holding all twenty in recording order, and the table is emptied afterwards.
     */
    @Test
    public void twentyRecordedEventsGoOutAsOneBatch() throws Exception {
        server.enqueue(ok());
        for (int i = 0; i < 20; i++) {
            Analysis.pushEvent(app, "app_home/op_click", "label", new Analysis.Builder(app).setTitle("t" + i));
            if (i < 19) {
                drainCacheThread();
                // Checked after draining the worker, so an upload started asynchronously would
                // also be caught, not just one made on the test thread.
                assertEquals(0, server.getRequestCount());
            }
        }
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/logcollect/batchSynLog", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("21", body.getString("_aid"));
        assertEquals("4000", body.getString("_domid"));
        assertEquals(20, body.getJSONArray("data").length());
        JSONObject first = body.getJSONArray("data").getJSONObject(0);
        assertEquals("app_home/op_click", first.getString("eventId"));
        assertEquals("t0", first.getString("title"));
        // Each sent entry carries only event fields, with no "id" key even though the rows come
        // from a table.
        assertFalse(first.has("id"));
        // The delete after a successful upload runs on the cache thread, so the thread is drained
        // before counting.
        drainCacheThread();
        assertEquals(0, cached());
    }

    /**
     * Each 500 response counts as a failure. After the fourth, the agent stops sending until the
     * pause recorded in GlobalConfig has passed, and the unsent event stays cached.
     */
    @Test
    public void repeatedFailuresPauseUploadsForAMinute() throws Exception {
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        ZGAgent.onEvent(app, "app_home/home_click", "label");
        for (int i = 0; i < 5; i++) {
            // Five upload runs are queued on the worker, and each failed run leaves the event in
            // the table for the next.
            WorkDispatcher.getInstance().startCacheUpload();
        }
        drainCacheThread();
        // the fourth failed run is the last one sent; the fifth waits out the minute
        assertEquals(4, server.getRequestCount());
        assertEquals(1, cached());

        // Moves the pause's start back by LINMIT_UPLOAD_TIME plus one second, so the next run sees
        // the pause as over without the test waiting.
        GlobalConfig.getInstance().startLinmitUploadTime -= GlobalConfig.LINMIT_UPLOAD_TIME + 1000;
        server.enqueue(ok());
        WorkDispatcher.getInstance().startCacheUpload();
        drainCacheThread();
        assertEquals(5, server.getRequestCount());
        assertEquals(0, cached());
    }

    /**
     * With the last argument false, the event goes straight to synLog instead of waiting for a
     * batch. The "2001" reply makes the agent store it in the cache instead.
     */
    @Test
    public void immediateEventFallsBackToTheCache() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"2001\"}"));
        ZGAgent.onEvent(app, "app_home/search_click", "", null, false);
        assertEquals("/logcollect/synLog", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // The fallback write happens off the test thread, so the count is polled for up to 100 ×
        // 50 ms = 5 s.
        for (int i = 0; i < 100 && cached() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, cached());
    }

    /**
     * Two identical exposure events inside the window cancel each other, while the distinct one is
     * kept. Only the distinct one reaches the table.
     */
    @Test
    public void sameExposureTwiceInsideTheWindowCancelsOut() throws Exception {
        Analysis.onExposureAnalytics(app, "app_home/home_display", new Analysis.Builder(app));
        Analysis.onExposureAnalytics(app, "app_home/home_display", new Analysis.Builder(app));
        Analysis.onExposureAnalytics(app, "app_home/mine_display", new Analysis.Builder(app));
        // Moving Robolectric's clock 3 s ahead closes the exposure window, so the pending exposure
        // is written to the cache.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        for (int i = 0; i < 100 && cached() == 0; i++) {
            Thread.sleep(50);
        }
        // Drained after the poll in case rows are still being written, so the size check sees the
        // final state.
        drainCacheThread();
        List<JSONObject> rows = DBManager.getInstance().queryDefaultEventdata("ea");
        assertEquals(1, rows.size());
        assertEquals("app_home/mine_display", rows.get(0).getString("eventId"));
    }

    /**
     * A crash is written as a file under the external cache's "ach" directory. The next enable,
     * with read permission, uploads its message as logError and deletes the file.
     */
    @Test
    public void crashIsSavedThenUploadedAndRemovedOnTheNextStart() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A no-op is made the default first, so the handler that was current before the agent
        // installs its own does nothing. The original handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        try {
            ZGAgent.setReportUncaughtExceptions(true);
            // Invokes the agent's handler directly on this thread, so nothing actually ends the
            // process.
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            File[] files = new File(ASPathUtils.getExternalAppCachePath(), "ach").listFiles();
            assertEquals(1, files.length);
            assertTrue(files[0].getName().startsWith("ach_"));

            // next start, with storage permission
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            // One scripted success for the upload of the saved crash.
            server.enqueue(ok());
            ZGAgent.setReportUncaughtExceptions(true);
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/logcollect/synLog", request.getPath());
            assertTrue(new JSONObject(request.getBody().readUtf8()).getString("logError").contains("boom"));
            // Deletion follows the upload asynchronously, so existence is polled for up to 5 s.
            for (int i = 0; i < 100 && files[0].exists(); i++) {
                Thread.sleep(50);
            }
            assertFalse(files[0].exists());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
