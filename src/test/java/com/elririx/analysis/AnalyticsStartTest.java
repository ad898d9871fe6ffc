package com.elririx.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.crash.AppCrashHandler;
import com.elririx.analysis.data.DBManager;
import com.talvovan.common.base.SimpleBaseApplication;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SimpleBaseApplication.class)
public class AnalyticsStartTest {

    @Test
    public void applicationStartsAnalyticsFromTheSettings() throws Exception {
        GlobalConfig config = GlobalConfig.getInstance();
        assertEquals(SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig().getZgAnalytiscUrl(),
                config.getBaseUrl());
        assertEquals("21", config.readAppId());
        assertEquals("4000", config.domainid);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AppCrashHandler);

        CountDownLatch latch = new CountDownLatch(1);
        WorkDispatcher.getInstance().singleTghreadPoolUpload(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        assertEquals("app_startup",
                DBManager.getInstance().queryDefaultEventdata("ea").get(0).getString("eventId"));

        // The cached rows go to the log collector at the settings' address (on the test's port);
        // its success deletes them.
        MockWebServer collector = new MockWebServer();
        collector.enqueue(new MockResponse().setBody("{\"resultCode\":\"1000\"}"));
        collector.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            ZGAgent.setBaseUrl(config.getBaseUrl().replace(":18080", ":" + collector.getPort()));
            WorkDispatcher.getInstance().startCacheUpload();
            RecordedRequest batch = collector.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/logcollect/batchSynLog", batch.getPath());
            assertTrue(batch.getBody().readUtf8().contains("app_startup"));
            latch = new CountDownLatch(1);
            WorkDispatcher.getInstance().singleTghreadPoolUpload(latch::countDown);
            assertTrue(latch.await(10, TimeUnit.SECONDS));
            assertEquals(0, DBManager.getInstance().queryDataCount("ea"));
        } finally {
            collector.shutdown();
        }
    }
}
