/*
 * Bound service that downloads each task on its own new thread. Tasks are keyed by URL in a
 * concurrent map that also serves as the cancel signal: download registers the task, stopDownload
 * removes it, and the worker checks after every read whether its own task is still registered. All
 * listener calls are posted to the main looper, and finish always removes the map entry before it
 * reports.
 */
package com.talvovan.app.appupgrade;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载服务：download 在后台线程把 task.url 写到 task.savePath，进度与结果回调 task.listener（主线程）；
 * stopDownload 按地址停止
 */
public class DownloadService extends Service {
    private static final int ERR_HTTP = 1;
    private static final int ERR_IO = 2;

    /**
     * One static client serves every download, so connections are pooled across them.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final IBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadTask> running = new ConcurrentHashMap<>();

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void download(final DownloadTask task) {
        // A second request for a URL already in progress is ignored, and the first task's listener
        // keeps getting the callbacks.
        if (task == null || task.url == null || running.containsKey(task.url)) {
            return;
        }
        running.put(task.url, task);
        new Thread(() -> run(task)).start();
    }

    public void stopDownload(String url) {
        if (url != null) {
            running.remove(url);
        }
    }

    private void run(DownloadTask task) {
        File out = new File(task.savePath);
        try (Response response = CLIENT.newCall(new Request.Builder().url(task.url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                finish(task, false, ERR_HTTP);
                return;
            }
            long total = response.body().contentLength();
            // contentLength is -1 when the server sends no length. That value reaches
            // onDownloadStart, and progress is then never reported.
            post(() -> task.listener.onDownloadStart((int) total, task.url));
            if (task.dirPath != null) {
                new File(task.dirPath).mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    // The check compares by identity, so a stopped task also stops if a new task
                    // for the same URL was registered in the meantime. The partial file is deleted
                    // and finish is not called.
                    if (running.get(task.url) != task) {
                        out.delete();
                        post(() -> task.listener.onDownloadStop(task));
                        return;
                    }
                    os.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // Example: 8192 bytes of 100000 gives 8. A percent is posted only when it
                        // changes, so there are at most 101 progress posts per download.
                        final int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> task.listener.onProgress(percent));
                        }
                    }
                }
            }
            finish(task, true, 0);
        } catch (Exception e) {
            // Any exception, including a failed mkdirs followed by a FileOutputStream error,
            // deletes the partial file and reports ERR_IO.
            out.delete();
            finish(task, false, ERR_IO);
        }
    }

    private void finish(DownloadTask task, boolean ok, int errCode) {
        running.remove(task.url);
        post(() -> {
            if (ok) {
                task.listener.onDownloadFinish(task);
            } else {
                task.listener.onDownloadFailed(errCode);
            }
        });
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
