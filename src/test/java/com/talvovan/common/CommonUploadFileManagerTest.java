/*
 * Checks that UploadFileManager.upload posts a temp file to a MockWebServer and reports back
 * through its listener. setUp writes a 5000-byte temp file and starts the server, and tearDown
 * removes both. The helper upload() blocks on a latch until onComplete or onFailure fires. Each
 * test queues one canned reply, then checks the listener's results and the recorded request.
 */
package com.talvovan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talvovan.common.net.UploadFileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** File upload: the file goes as multipart "file"; the reply's data is the file id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUploadFileManagerTest {
    /**
     * Started fresh for each test, so every test sees only the reply it queued.
     */
    private MockWebServer server;
    private File file;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The upload reads 5000 zero bytes from here; the test's 5000 in "5000/0" comes from this
        // size.
        file = File.createTempFile("rebar", ".jpg");
        Files.write(file.toPath(), new byte[5000]);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        file.delete();
    }

    /**
     * Slot 0 gets the file id from onComplete, slot 1 the error from onFailure, and slot 2 the
     * final progress as "content/current".
     */
    private String[] upload() throws Exception {
        String[] result = new String[3];
        // Either onComplete or onFailure counts it down, so the wait ends on success or failure
        // alike.
        CountDownLatch latch = new CountDownLatch(1);
        UploadFileManager.upload(server.url("/upload").toString(), file.getPath(), "rebar.jpg",
                new UploadFileManager.UploadListener() {
                    @Override
                    public void onProgress(long contentLength, long currentLength, boolean done) {
                        if (done) {
                            // Only the call flagged done is kept; earlier progress calls are
                            // ignored.
                            result[2] = contentLength + "/" + currentLength;
                        }
                    }

                    @Override
                    public void onComplete(String fileId, String err) {
                        result[0] = fileId;
                        latch.countDown();
                    }

                    @Override
                    public void onFailure(String err) {
                        result[1] = err;
                        latch.countDown();
                    }
                });
        // Fails the test after 10 seconds rather than hanging if neither callback comes.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void postsTheFileAndHandsOnTheFileId() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":\"fid-42\"}"));
        String[] result = upload();
        assertEquals("fid-42", result[0]);
        // The done call reports 5000 as content length and 0 as current length.
        assertEquals("5000/0", result[2]);
        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"file\"; filename=\"rebar.jpg\""));
    }

    @Test
    public void replyWithoutFileIdFails() throws Exception {
        // A 200 reply whose data is null has no file id, so it takes the failure path.
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        String[] result = upload();
        assertEquals(null, result[0]);
        // The error text carries 200, the reply's status.
        assertTrue(result[1].contains("200"));
    }
}
