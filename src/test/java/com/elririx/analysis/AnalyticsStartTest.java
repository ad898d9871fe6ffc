/*
 * Starts the real SimpleBaseApplication under Robolectric and checks the analytics it sets up: the
 * base URL taken from the environment config, the app and domain ids, the crash handler, and a
 * recorded app_startup event. It then points the agent at a GatewayServer on a free port, runs the
 * cache upload, and checks that the cached rows left the database and reached the collector's log.
 */
package com.elririx.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elririx.analysis.core.WorkDispatcher;
import com.elririx.analysis.crash.AppCrashHandler;
import com.elririx.analysis.data.DBManager;
import com.talvovan.common.base.SimpleBaseApplication;

import com.talvovan.stub.gateway.GatewayServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        // The latch is counted down by a task on the same dispatcher; the test relies on that task
        // running only after the work queued before it.
        WorkDispatcher.getInstance().singleTghreadPoolUpload(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        assertEquals("app_startup",
                DBManager.getInstance().queryDefaultEventdata("ea").get(0).getString("eventId"));

        // The cached rows go to the log collector's stand-in at the settings' address (on the
        // test's port); its success deletes them.
        Path dir = Files.createTempDirectory("collector");
        Path log = dir.resolve("logcollect.txt");
        GatewayServer collector = new GatewayServer(dir, log);
        collector.start(0);
        try {
            // Only the port changes: :18080 in the configured URL is swapped for the collector's
            // port, keeping host and path.
            ZGAgent.setBaseUrl(config.getBaseUrl().replace(":18080", ":" + collector.getPort()));
            WorkDispatcher.getInstance().startCacheUpload();
            latch = new CountDownLatch(1);
            WorkDispatcher.getInstance().singleTghreadPoolUpload(latch::countDown);
            assertTrue(latch.await(10, TimeUnit.SECONDS));
            // A successful upload leaves no rows in ea.
            assertEquals(0, DBManager.getInstance().queryDataCount("ea"));
            String batch = new String(Files.readAllBytes(log), StandardCharsets.UTF_8);
            // The log starts with the request path followed by a space.
            assertTrue(batch.startsWith("/logcollect/batchSynLog "));
            assertTrue(batch.contains("app_startup"));
        } finally {
            collector.stop();
        }
    }
}
