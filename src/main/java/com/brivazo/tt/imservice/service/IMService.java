/*
 * A started service that sets the shared context for the IM managers and gives bound clients a
 * binder, from which they reach the service and, through it, each manager. The getters return
 * process-wide singletons, so every bound screen sees the same state whatever service instance it
 * holds.
 */
package com.brivazo.tt.imservice.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.brivazo.tt.imservice.manager.IMContactManager;
import com.brivazo.tt.imservice.manager.IMLoginManager;
import com.brivazo.tt.imservice.manager.IMManager;
import com.brivazo.tt.imservice.manager.IMMessageManager;
import com.brivazo.tt.imservice.manager.IMNotificationManager;
import com.brivazo.tt.imservice.manager.IMRobotManager;
import com.brivazo.tt.imservice.manager.IMSessionManager;
import com.brivazo.tt.imservice.manager.IMSwitchServiceManager;
import com.brivazo.tt.imservice.manager.IMUnreadMsgManager;
import com.talvovan.db.manager.ZGDBImManager;

/**
 * The IM service: hosts the IM managers for the screens that bind to it.
 */
public class IMService extends Service {

    public class IMServiceBinder extends Binder {
        public IMService getService() {
            // The binder only works within this process, where a client casts the returned IBinder
            // to this class.
            return IMService.this;
        }
    }

    private final IMServiceBinder binder = new IMServiceBinder();

    public static void start(Context context) {
        context.startService(new Intent(context, IMService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before the notification manager starts, since the managers reach the
        // system through this context.
        IMManager.setContext(this);
        IMNotificationManager.instance().onStartIMManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed; the recreated service
        // receives a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public IMLoginManager getLoginManager() {
        return IMLoginManager.instance();
    }

    public IMContactManager getContactManager() {
        return IMContactManager.instance();
    }

    public IMSessionManager getSessionManager() {
        return IMSessionManager.instance();
    }

    public IMMessageManager getMessageManager() {
        return IMMessageManager.instance();
    }

    public IMUnreadMsgManager getUnReadMsgManager() {
        return IMUnreadMsgManager.instance();
    }

    public IMNotificationManager getNotificationManager() {
        return IMNotificationManager.instance();
    }

    public IMSwitchServiceManager getSwitchServiceManager() {
        return IMSwitchServiceManager.instance();
    }

    public IMRobotManager geRoBotManager() {
        return IMRobotManager.instance();
    }

    public ZGDBImManager getDbImManager() {
        return ZGDBImManager.instance();
    }
}
