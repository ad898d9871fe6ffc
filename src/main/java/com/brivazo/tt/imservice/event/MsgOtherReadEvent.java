/*
 * Holds a session key and a message id in public fields; the constructor sets them once, but they
 * stay mutable afterwards.
 */
package com.brivazo.tt.imservice.event;

/**
 * The peer has read the session up to lastMsgId.
 */
public class MsgOtherReadEvent {

    public String sessionKey;
    public int lastMsgId;

    public MsgOtherReadEvent(String sessionKey, int lastMsgId) {
        this.sessionKey = sessionKey;
        this.lastMsgId = lastMsgId;
    }
}
