/*
 * Plain holder passed to DownloadService.download; url is also the key used for the duplicate
 * check and for stopping.
 */
package com.talvovan.app.appupgrade;

/**
 * 下载任务：地址、保存路径、所在目录、监听
 */
public class DownloadTask {
    public String url;
    public String savePath;
    public String dirPath;
    public OnDownloadListener listener;
}
