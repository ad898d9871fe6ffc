/*
 * Bean with no logic holding one session's unread count and latest message. It carries peerId,
 * sessionType and serviceId, the same three values MessageEntity.buildSessionKey passes on to
 * build a key.
 */
package com.talvovan.common.beans.im.entity;

/**
 * Unread messages of one session.
 */
public class UnreadEntity {

    private String sessionKey;
    private long peerId;
    private int sessionType;
    private long serviceId;
    /**
     * 0 until set; nothing here increments it or keeps it from going negative.
     */
    private int unReadCnt;
    /**
     * The getter and setter use the same spelling, laststMsgId, so callers must use that name.
     */
    private int laststMsgId;
    private String latestMsgData;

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

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getUnReadCnt() {
        return unReadCnt;
    }

    public void setUnReadCnt(int unReadCnt) {
        this.unReadCnt = unReadCnt;
    }

    public int getLaststMsgId() {
        return laststMsgId;
    }

    public void setLaststMsgId(int laststMsgId) {
        this.laststMsgId = laststMsgId;
    }

    public String getLatestMsgData() {
        return latestMsgData;
    }

    public void setLatestMsgData(String latestMsgData) {
        this.latestMsgData = latestMsgData;
    }
}
