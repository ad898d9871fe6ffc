/*
 * Plain holder for a typing notice: the constructor copies its five values into public fields,
 * with the ids as long and the session type as an int.
 */
package com.brivazo.tt.imservice.event;

/**
 * Typing notice from fromId to toId in the session (sesstionType, itemId = service id).
 */
public class SwitchP2PEvent {

    public enum Event {
        WRITING,
        STOP_WRITING,
    }

    public Event event;
    public long fromId;
    public long toId;
    public long itemId;
    public int sesstionType;

    public SwitchP2PEvent(Event event, long fromId, long toId, long itemId, int sesstionType) {
        this.event = event;
        this.fromId = fromId;
        this.toId = toId;
        this.itemId = itemId;
        this.sesstionType = sesstionType;
    }
}
