/*
 * A plain Serializable bean holding one message's ids, content and state. It is passed through
 * intents, stored by the DB layer and extended through its protected fields by typed messages such
 * as ImageMessage. buildSessionKey must run after fromId, toId, sessionType and serviceId are set,
 * because the key is derived from them.
 */
package com.talvovan.common.beans.im.entity;

import com.talvovan.common.helper.EntityChangeEngine;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * One IM message as it is stored locally and shown in the chat.
 * status: 1 sending, 2 failed, 3 sent (or received).
 */
public class MessageEntity implements Serializable {

    private static final long serialVersionUID = 3281734890374598734L;

    protected Long id;
    /**
     * Local id until the server ack, then the server's id.
     */
    protected int msgId;
    protected long fromId;
    protected long toId;
    protected String sessionKey;
    protected String content;
    /**
     * Type as carried on the wire; displayType is derived from it for the chat UI.
     */
    protected int msgType;
    protected int displayType;
    protected int status;
    protected int readStatus;
    /**
     * Times are ints as carried in the create_time of IMMsgData and MsgInfo.
     */
    protected int created;
    protected int updated;
    protected long serviceId;
    /**
     * Session type 2 is treated as a group by getPeerId.
     */
    protected int sessionType;

    public MessageEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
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

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * the peer of this message: the group of a group message, else the receiver of a sent one and
     * the sender of a received one
     */
    public long getPeerId(boolean isSend) {
        // Example: in a single chat, a message sent from 5 to 7 gives 7 and one received from 7
        // also gives 7, so both sides share one key. With sessionType 2, toId is used whatever the
        // direction.
        return isSend || sessionType == 2 ? toId : fromId;
    }

    public String buildSessionKey(boolean isSend) {
        // The key is stored on the entity as well as returned; a later change to the ids does not
        // update it.
        sessionKey = EntityChangeEngine.getSessionKey(getPeerId(isSend), sessionType, serviceId);
        return sessionKey;
    }

    /** bytes that go out in IMMsgData.msg_data */
    public byte[] getSendContent() {
        String c = getContent();
        // Null content sends zero bytes; UTF-8 matches the toStringUtf8 used when messages are
        // received.
        return c == null ? new byte[0] : c.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "MessageEntity{msgId=" + msgId + ", fromId=" + fromId + ", toId=" + toId + ", sessionKey=" + sessionKey
                + ", msgType=" + msgType + ", status=" + status + ", content=" + content + "}";
    }
}
