/*
 * A kind plus an untyped payload. For MSG_RECEIVED_MESSAGE, IMMessageManager puts the stored,
 * typed MessageEntity in object, so handlers must cast it back.
 */
package com.brivazo.tt.imservice.event;

/**
 * Posted for each received message. The open chat of that session takes it first (priority 100)
 * and may cancel it; otherwise the notification manager shows a notification.
 */
public class PriorityEvent {

    public enum Event {
        MSG_RECEIVED_MESSAGE
    }

    public Object object;
    public Event event;

    public PriorityEvent(Event event, Object object) {
        this.event = event;
        this.object = object;
    }
}
