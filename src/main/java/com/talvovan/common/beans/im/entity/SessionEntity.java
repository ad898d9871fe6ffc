/*
 * Bean with no logic for one entry in the recent-session list: the peer, the session key and a
 * summary of the latest message. Every field stays 0 or null until set, and nothing here checks
 * them.
 */
package com.talvovan.common.beans.im.entity;

/**
 * A recent session: the peer and its latest message.
 */
public class SessionEntity {

    /**
     * Shares its name with MessageEntity's key field, but nothing in this class builds it, so the
     * caller must set it.
     */
    private String sessionKey;
    private long peerId;
    /**
     * Named peerType here, where the message and unread beans use sessionType.
     */
    private int peerType;
    private long serviceId;
    /**
     * An int, the same type as MessageEntity.msgId.
     */
    private int latestMsgId;
    private int latestMsgType;
    /**
     * Kept as a String, separate from latestMsgType, which the caller must set to match it.
     */
    private String latestMsgData;
    private long talkId;
    /**
     * The created and updated fields are ints, like the timestamps in MessageEntity.
     */
    private int created;
    private int updated;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getPeerId() {
        return peerId;
    }

    public void setPeerId(long peerId) {
        this.peerId = peerId;
    }

    public int getPeerType() {
        return peerType;
    }

    public void setPeerType(int peerType) {
        this.peerType = peerType;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(int latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public int getLatestMsgType() {
        return latestMsgType;
    }

    public void setLatestMsgType(int latestMsgType) {
        this.latestMsgType = latestMsgType;
    }

    public String getLatestMsgData() {
        return latestMsgData;
    }

    public void setLatestMsgData(String latestMsgData) {
        this.latestMsgData = latestMsgData;
    }

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }
}
