/*
 * DownloadService posts these on the main looper. onDownloadStart gets the content length, or -1
 * when it is unknown, and onProgress gets a percent from 0 to 100.
 */
package com.talvovan.app.appupgrade;

/**
 * 下载监听，均在主线程回调
 */
public interface OnDownloadListener {
    void onDownloadStart(int maxLenth, String downloadUrl);

    void onProgress(int progress);

    void onDownloadFinish(DownloadTask task);

    void onDownloadFailed(int errCode);

    void onDownloadStop(DownloadTask task);
}
