/*
 * Takes the DownloadService instance from its binder on connect and drops it on disconnect.
 * getService therefore returns null before binding completes and after the service goes away.
 */
package com.talvovan.app.appupgrade;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 绑定DownloadService，连接后getService()返回服务对象
 */
public class DownloadServiceConnection implements ServiceConnection {
    private DownloadService service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof DownloadService.DownloadBinder) {
            service = ((DownloadService.DownloadBinder) binder).getService();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public DownloadService getService() {
        return service;
    }
}
