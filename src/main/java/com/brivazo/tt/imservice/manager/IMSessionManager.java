/*
 * Keeps recent sessions in a concurrent map keyed by session key and writes every change to the
 * local database. onLocalLoginOk fills the map from the database. reqRecentContacts then asks the
 * server for changes since the newest cached update time, and onRepRecentContacts merges the
 * answer, fetches unknown users and posts RESPONSE_SESSION_OK. updateSession and
 * onRepRemoveSession keep the map current as messages arrive and sessions are removed, and each
 * posts RECENT_SESSION_LIST_UPDATE.
 */
package com.brivazo.tt.imservice.manager;

import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMBuddy;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.PeerEntity;
import com.talvovan.common.beans.im.entity.SessionEntity;
import com.talvovan.common.helper.EntityChangeEngine;
import com.talvovan.db.manager.ZGDBImManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.greenrobot.event.EventBus;

/**
 * Recent sessions: one per session key, with its latest message.
 */
public class IMSessionManager extends IMManager {

    private static final IMSessionManager inst = new IMSessionManager();

    public static IMSessionManager instance() {
        return inst;
    }

    /**
     * Concurrent, so getRecentSessionList can copy the values while another thread updates the
     * map.
     */
    private final Map<String, SessionEntity> sessionMap = new ConcurrentHashMap<>();

    public void onLocalLoginOk() {
        // Loaded sessions overwrite cached entries that have the same key; nothing is removed.
        for (SessionEntity session : ZGDBImManager.instance().loadAllSession()) {
            sessionMap.put(session.getSessionKey(), session);
        }
    }

    @Override
    public void reset() {
        sessionMap.clear();
    }

    public void reqRecentContacts() {
        // This becomes the newest update time among cached sessions, e.g. 250 for sessions updated
        // at 100 and 250, or 0 when the map is empty.
        int latestUpdateTime = 0;
        for (SessionEntity session : sessionMap.values()) {
            latestUpdateTime = Math.max(latestUpdateTime, session.getUpdated());
        }
        IMBuddy.IMRecentContactSessionReq req = IMBuddy.IMRecentContactSessionReq.newBuilder()
                .setUserId(IMLoginManager.instance().getLoginId())
                .setLatestUpdateTime(latestUpdateTime)
                .build();
        IMSocketManager.instance().sendRequest(req, IMBaseDefine.ServiceID.SID_BUDDY_LIST_VALUE,
                IMBaseDefine.BuddyListCmdID.CID_BUDDY_LIST_RECENT_CONTACT_SESSION_REQUEST_VALUE);
    }

    public void onRepRecentContacts(IMBuddy.IMRecentContactSessionRsp rsp) {
        List<Long> unknownUsers = new ArrayList<>();
        for (IMBaseDefine.ContactSessionInfo info : rsp.getContactSessionListList()) {
            SessionEntity session = new SessionEntity();
            session.setPeerId(info.getSessionId());
            session.setPeerType(info.getSessionType().getNumber());
            session.setServiceId(info.getServiceId());
            // The key is built the same way as in onRepRemoveSession, so a later removal finds
            // this entry.
            session.setSessionKey(EntityChangeEngine.getSessionKey(info.getSessionId(), info.getSessionType().getNumber(), info.getServiceId()));
            session.setLatestMsgId(info.getLatestMsgId());
            session.setLatestMsgType(info.getLatestMsgType());
            session.setLatestMsgData(IMMessageManager.sessionDigest(info.getLatestMsgType(), info.getLatestMsgData().toStringUtf8()));
            session.setTalkId(info.getLatestMsgFromUserId());
            session.setUpdated(info.getUpdatedTime());
            SessionEntity old = sessionMap.get(session.getSessionKey());
            // A session already cached keeps its first creation time; a new one takes its update
            // time.
            session.setCreated(old == null ? info.getUpdatedTime() : old.getCreated());
            sessionMap.put(session.getSessionKey(), session);
            ZGDBImManager.instance().insertOrUpdateSession(session);
            // Unknown peers are collected here and requested together in one call after the loop.
            if (IMContactManager.instance().findContact(info.getSessionId()) == null) {
                unknownUsers.add(info.getSessionId());
            }
        }
        if (!unknownUsers.isEmpty()) {
            IMContactManager.instance().reqUserInfoById(unknownUsers);
        }
        // Posted even when the answer is empty, so waiting screens always hear back.
        EventBus.getDefault().post(SessionEvent.RESPONSE_SESSION_OK);
    }

    /** a message was sent or received: it becomes its session's latest */
    public void updateSession(MessageEntity msg, boolean isSend) {
        SessionEntity session = sessionMap.get(msg.getSessionKey());
        // The first message of a session that is not cached yet creates it, with the peer chosen
        // by the message's direction.
        if (session == null) {
            session = new SessionEntity();
            session.setSessionKey(msg.getSessionKey());
            session.setPeerId(msg.getPeerId(isSend));
            session.setPeerType(msg.getSessionType());
            session.setServiceId(msg.getServiceId());
            session.setCreated(msg.getCreated());
        }
        session.setLatestMsgId(msg.getMsgId());
        session.setLatestMsgType(msg.getMsgType());
        session.setLatestMsgData(IMMessageManager.sessionDigest(msg.getMsgType(), msg.getContent()));
        session.setTalkId(msg.getFromId());
        // The update time never moves back: with updated 500 and a message created at 480 it stays
        // 500, though the latest-message fields above still take that message.
        session.setUpdated(Math.max(session.getUpdated(), msg.getCreated()));
        sessionMap.put(session.getSessionKey(), session);
        ZGDBImManager.instance().insertOrUpdateSession(session);
        EventBus.getDefault().post(SessionEvent.RECENT_SESSION_LIST_UPDATE);
    }

    public void onRepRemoveSession(IMBuddy.IMRemoveSessionRsp rsp) {
        // A non-zero result code leaves both the map and the database unchanged.
        if (rsp.getResultCode() != 0) {
            return;
        }
        String sessionKey = EntityChangeEngine.getSessionKey(rsp.getSessionId(), rsp.getSessionType().getNumber(), rsp.getServiceId());
        sessionMap.remove(sessionKey);
        ZGDBImManager.instance().deleteSession(sessionKey);
        EventBus.getDefault().post(SessionEvent.RECENT_SESSION_LIST_UPDATE);
    }

    /** newest first */
    public List<SessionEntity> getRecentSessionList() {
        // Sorting a copy leaves the map untouched; sessions with equal update times come out in no
        // fixed order.
        List<SessionEntity> list = new ArrayList<>(sessionMap.values());
        Collections.sort(list, (a, b) -> Integer.compare(b.getUpdated(), a.getUpdated()));
        return list;
    }

    /** the peer of a session key, or null while its user info is unknown */
    public PeerEntity findPeerEntity(String sessionKey) {
        String[] parts = EntityChangeEngine.spiltSessionKey(sessionKey);
        // The second part of the split key is read as the user id, and a non-numeric part throws
        // NumberFormatException.
        return IMContactManager.instance().findContact(Long.parseLong(parts[1]));
    }
}
