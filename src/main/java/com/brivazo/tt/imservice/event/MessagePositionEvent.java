/*
 * The constructor stores the index exactly as given, with no bounds check.
 */
package com.brivazo.tt.imservice.event;

/**
 * Asks the chat to scroll to a row.
 */
public class MessagePositionEvent {

    public int position;

    public MessagePositionEvent(int position) {
        this.position = position;
    }
}
