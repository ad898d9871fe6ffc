/*
 * Query holder of two long fields, an offset id and a message type, each with its own getter and
 * setter.
 */
package com.talvovan.network.req.msgcenter;

public class ListPushRecordQuey {

    private long offsetId;
    private long msgType;


    public long getOffsetId() {
        return offsetId;
    }

    public void setOffsetId(long offsetId) {
        this.offsetId = offsetId;
    }

    public long getMsgType() {
        return msgType;
    }

    public void setMsgType(long msgType) {
        this.msgType = msgType;
    }
}
