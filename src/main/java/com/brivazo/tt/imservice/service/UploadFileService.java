/*
 * Runs one upload per intent on the IntentService worker: it reads the FileMessage from the intent
 * extra, looks up that message's local file path in the IM database and hands the path to
 * NetManager for upload. The callback turns a returned file name into a full download URL on the
 * message, plus a thumbnail URL for videos, and posts FILE_UPLOAD_SUCCESS. A failed result, an
 * empty name or an internal error posts FILE_UPLOAD_FAILD with the same message. On Android 8 and
 * later the service also creates a low-importance channel and enters the foreground when it is
 * created.
 */
package com.brivazo.tt.imservice.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talvovan.app.net.NetManager;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.config.ContextHelper;
import com.talvovan.common.listener.OnResponseListener;
import com.talvovan.db.manager.ZGDBImManager;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

/**
 * Uploads the local file of an IM file message and posts the result on the EventBus.
 */
public class UploadFileService extends IntentService {
    private static Logger logger = Logger.getLogger(UploadFileService.class);

    public UploadFileService() {
        super("UploadFileService");
    }

    public UploadFileService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The extra key must match the one the sender used; this same message object is captured
        // by the callback, updated there and posted in both outcomes.
        final FileMessage messageInfo = (FileMessage) intent.getSerializableExtra("com.brivazo.tt.upload.file.intent");
        String localPath = ZGDBImManager.instance().queryFileMessageLocalPath(messageInfo);
        NetManager.getInstance(this).doUploadImFile(localPath, null, new OnResponseListener<String>() {

            @Override
            public void onComplete(boolean success, String uploadFileName, int errorCode, String errorMsg) {
                // A result reported as successful but with a null or empty name is still treated
                // as a failure, since no URL can be built from it.
                if (success && !TextUtils.isEmpty(uploadFileName)) {
                    messageInfo.setUrl(ContextHelper.getImDownloadFullUrl(uploadFileName));
                    if (FileMessage.isVideo(messageInfo.getFileExtension())) {
                        // The thumbnail is the same download URL with a query that asks the server
                        // for a video snapshot.
                        messageInfo.setThumbUrl(ContextHelper.getImDownloadFullUrl(uploadFileName) + "?x-oss-process=video/snapshot,t_500,f_jpg,ar_auto,m_fast");
                    }
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.FILE_UPLOAD_SUCCESS, messageInfo));
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.FILE_UPLOAD_FAILD, messageInfo));
                }
            }

            @Override
            public void onInternError(int errorCode, String error) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.FILE_UPLOAD_FAILD, messageInfo));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A foreground notification needs a channel from Android 8 on.
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel("im_upload", "上传", NotificationManager.IMPORTANCE_LOW));
            startForeground((int) SystemClock.uptimeMillis(), new Notification.Builder(this, "im_upload").build());
        }
    }
}
