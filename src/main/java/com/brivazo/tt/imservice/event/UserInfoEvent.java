/*
 * The single signal that IMContactManager posts after it stores a batch of user details.
 */
package com.brivazo.tt.imservice.event;

public enum UserInfoEvent {
    USER_INFO_UPDATE,
}
