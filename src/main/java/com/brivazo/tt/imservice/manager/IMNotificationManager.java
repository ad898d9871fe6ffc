/*
 * Turns each received message from another user, carried by a PriorityEvent, into a system
 * notification. The title is the contact's name and the text is IMMessageManager.sessionDigest.
 * Notifications use the session key as tag and 0 as id, so a newer message of a session replaces
 * the older one, and cancelSessionNotifications finds them by that tag. onStartIMManager must run
 * before any notification can appear.
 */
package com.brivazo.tt.imservice.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivazo.tt.imservice.event.PriorityEvent;
import com.brivazo.tt.ui.activity.ChatAcitivity;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UserEntity;

import de.greenrobot.event.EventBus;

/**
 * Notifications of received messages that no open chat took (the chat of the session cancels
 * the PriorityEvent first). Tag: the session key.
 */
public class IMNotificationManager extends IMManager {

    private static final String CHANNEL_ID = "im_message";

    private static final IMNotificationManager inst = new IMNotificationManager();

    public static IMNotificationManager instance() {
        return inst;
    }

    public void onStartIMManager() {
        // The guard lets start be called repeatedly, since EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void reset() {
        cancelAllNotifications();
    }

    public void onEvent(PriorityEvent event) {
        if (event.event != PriorityEvent.Event.MSG_RECEIVED_MESSAGE) {
            return;
        }
        MessageEntity entity = (MessageEntity) event.object;
        // Your own messages, including those echoed back to this account, never notify.
        if (entity.getFromId() == IMLoginManager.instance().getLoginId()) {
            return;
        }
        NotificationManager nm = manager();
        // Channels exist only from Android O on; creating the same channel id on each message does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        UserEntity user = IMContactManager.instance().findContact(entity.getFromId());
        // a tap opens ChatAcitivity, which forwards to the chat of chat_session_key
        Intent intent = new Intent(getContext(), ChatAcitivity.class).putExtra("chat_session_key", entity.getSessionKey())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                .setSmallIcon(getContext().getApplicationInfo().icon)
                .setContentTitle(user != null && !TextUtils.isEmpty(user.getMainName()) ? user.getMainName() : String.valueOf(entity.getFromId()))
                .setContentText(IMMessageManager.sessionDigest(entity.getMsgType(), entity.getContent()))
                .setContentIntent(PendingIntent.getActivity(getContext(), entity.getSessionKey().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true);
        // The fixed tag and id 0 make each session hold at most one notification, showing its
        // latest message.
        nm.notify(entity.getSessionKey(), 0, builder.build());
    }

    public void cancelAllNotifications() {
        manager().cancelAll();
    }

    /** cancels the notifications of one session */
    public void cancelSessionNotifications(String sessionKey) {
        NotificationManager nm = manager();
        // Matches by tag only, so every notification under the session key is cancelled whatever
        // its id.
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications()) {
            if (sessionKey.equals(n.getTag())) {
                nm.cancel(n.getTag(), n.getId());
            }
        }
    }

    private NotificationManager manager() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
