/*
 * Event object that carries one User as extended user information. The User reference cannot be
 * changed after construction.
 */
package com.talvovan.common.eventbus.event;

import com.talvovan.common.beans.user.User;

/**
 * @Description: 用户扩展信息
 */
public class EvBusGetUserExInfo {
    private final User user;

    public EvBusGetUserExInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
