/*
 * Event object that carries one User as the user's information. The User reference cannot be
 * changed after construction.
 */
package com.talvovan.common.eventbus.event;

import com.talvovan.common.beans.user.User;

/**
 * @Description: 用户信息
 */
public class EvBusGetUserInfo {
    private final User user;

    public EvBusGetUserInfo(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
