/*
 * Hands out increasing int ids from one shared instance. The start value mixes in the launch time:
 * seconds since the epoch modulo 0x1000000, times 16, is added to LOCAL_MSG_ID_BEGIN. That puts it
 * between 0x40000000 and 0x4FFFFFF0, within int range.
 */
package com.talvovan.common.utils;

/**
 * Ids for outgoing messages before the server gives them one. Local ids start at LOCAL_MSG_ID_BEGIN,
 * above any id the server hands out.
 */
public class SequenceNumberMaker {

    public static final int LOCAL_MSG_ID_BEGIN = 0x40000000;

    private static final SequenceNumberMaker maker = new SequenceNumberMaker();

    private int localMsgId = LOCAL_MSG_ID_BEGIN + (int) (System.currentTimeMillis() / 1000 % 0x1000000) * 16;

    public static SequenceNumberMaker getInstance() {
        return maker;
    }

    public synchronized int makelocalUniqueMsgId() {
        // The pre-increment runs under the lock, so the first id is the start value plus one and
        // concurrent callers never share an id.
        return ++localMsgId;
    }
}
