package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.imservice.event.MsgOtherReadEvent;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.UnreadEntity;
import com.talvovan.common.eventbus.event.EvBusMessageCount;
import com.talvovan.common.helper.EntityChangeEngine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * Unread counts per session, and read receipts both ways.
 */
public class IMUnreadMsgManager extends IMManager {

    private static final IMUnreadMsgManager inst = new IMUnreadMsgManager();

    public static IMUnreadMsgManager instance() {
        return inst;
    }

    private final Map<String, UnreadEntity> unreadMap = new ConcurrentHashMap<>();

    @Override
    public void reset() {
        unreadMap.clear();
    }

    public void reqUnreadMsgContactList() {
        IMMessage.IMUnreadMsgCntReq req = IMMessage.IMUnreadMsgCntReq.newBuilder()
                .setUserId(IMLoginManager.instance().getLoginId())
                .build();
        IMSocketManager.instance().sendRequest(req, IMBaseDefine.ServiceID.SID_MSG_VALUE,
                IMBaseDefine.MessageCmdID.CID_MSG_UNREAD_CNT_REQUEST_VALUE);
    }

    public void onRepUnreadMsgContactList(IMMessage.IMUnreadMsgCntRsp rsp) {
        unreadMap.clear();
        for (IMBaseDefine.UnreadInfo info : rsp.getUnreadinfoListList()) {
            UnreadEntity unread = new UnreadEntity();
            unread.setPeerId(info.getSessionId());
            unread.setSessionType(info.getSessionType().getNumber());
            unread.setServiceId(info.getServiceId());
            unread.setSessionKey(EntityChangeEngine.getSessionKey(info.getSessionId(), info.getSessionType().getNumber(), info.getServiceId()));
            unread.setUnReadCnt(info.getUnreadCnt());
            unread.setLaststMsgId(info.getLatestMsgId());
            unread.setLatestMsgData(IMMessageManager.sessionDigest(info.getLatestMsgType(), info.getLatestMsgData().toStringUtf8()));
            unreadMap.put(unread.getSessionKey(), unread);
        }
        onUnreadChanged();
    }

    /** a message from the peer arrived */
    public void add(MessageEntity msg) {
        UnreadEntity unread = unreadMap.get(msg.getSessionKey());
        if (unread == null) {
            unread = new UnreadEntity();
            unread.setSessionKey(msg.getSessionKey());
            unread.setPeerId(msg.getPeerId(false));
            unread.setSessionType(msg.getSessionType());
            unread.setServiceId(msg.getServiceId());
            unreadMap.put(msg.getSessionKey(), unread);
        }
        unread.setUnReadCnt(unread.getUnReadCnt() + 1);
        unread.setLaststMsgId(Math.max(unread.getLaststMsgId(), msg.getMsgId()));
        unread.setLatestMsgData(IMMessageManager.sessionDigest(msg.getMsgType(), msg.getContent()));
        onUnreadChanged();
    }

    public UnreadEntity findUnread(String sessionKey) {
        return unreadMap.get(sessionKey);
    }

    /** the user opened the session: all of it is read */
    public void readUnreadSession(String sessionKey) {
        UnreadEntity unread = unreadMap.remove(sessionKey);
        if (unread == null) {
            return;
        }
        sendReadAck(unread.getPeerId(), unread.getSessionType(), unread.getServiceId(), unread.getLaststMsgId());
        onUnreadChanged();
    }

    /** a message arrived while its session is open: it is read at once */
    public void ackReadMsg(MessageEntity msg) {
        String[] parts = EntityChangeEngine.spiltSessionKey(msg.getSessionKey());
        sendReadAck(Long.parseLong(parts[1]), msg.getSessionType(), msg.getServiceId(), msg.getMsgId());
        if (unreadMap.remove(msg.getSessionKey()) != null) {
            onUnreadChanged();
        }
    }

    private void sendReadAck(long peerId, int sessionType, long serviceId, int msgId) {
        IMMessage.IMMsgDataReadAck ack = IMMessage.IMMsgDataReadAck.newBuilder()
                .setUserId(IMLoginManager.instance().getLoginId())
                .setSessionId(peerId)
                .setMsgId(msgId)
                .setSessionType(IMBaseDefine.SessionType.forNumber(sessionType))
                .setServiceId(serviceId)
                .build();
        IMSocketManager.instance().sendRequest(ack, IMBaseDefine.ServiceID.SID_MSG_VALUE,
                IMBaseDefine.MessageCmdID.CID_MSG_READ_ACK_VALUE);
    }

    /**
     * From the reader's own other client (user_id is the login id): the session is read here too.
     * From the peer: it has read this user's messages up to msg_id.
     */
    public void onNotifyRead(IMMessage.IMMsgDataReadNotify notify) {
        String sessionKey = EntityChangeEngine.getSessionKey(notify.getSessionId(), notify.getSessionType().getNumber(), notify.getServiceId());
        if (notify.getUserId() == IMLoginManager.instance().getLoginId()) {
            UnreadEntity unread = unreadMap.get(sessionKey);
            if (unread != null && unread.getLaststMsgId() <= notify.getMsgId()) {
                unreadMap.remove(sessionKey);
                onUnreadChanged();
            }
        } else {
            EventBus.getDefault().post(new MsgOtherReadEvent(sessionKey, notify.getMsgId()));
        }
    }

    public int getTotalUnreadCnt() {
        int total = 0;
        for (UnreadEntity unread : unreadMap.values()) {
            total += unread.getUnReadCnt();
        }
        return total;
    }

    public void refreshUnreadCount() {
        EventBus.getDefault().post(new EvBusMessageCount(getTotalUnreadCnt()));
    }

    private void onUnreadChanged() {
        EventBus.getDefault().post(SessionEvent.RECENT_SESSION_LIST_UPDATE);
        refreshUnreadCount();
    }
}
