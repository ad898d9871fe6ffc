/*
 * Posted as plain enum values, so these signals carry no session data with them.
 */
package com.brivazo.tt.imservice.event;

public enum SessionEvent {
    // the server's recent session list arrived
    RESPONSE_SESSION_OK,
    // a session changed locally (new message, unread, removed)
    RECENT_SESSION_LIST_UPDATE,
}
