/*
 * Serializable friend group. Both getters return the stored fields directly and neither field has
 * a setter, so only serialization or reflection can set them.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.List;

/**
 * 一个好友分组及其好友
 */
public class Api_IM_UserFriendResult implements Serializable {
    private String groupName;
    private List<Api_IM_UserFriend> userFriend;

    public String getGroupName() {
        return groupName;
    }

    public List<Api_IM_UserFriend> getUserFriend() {
        return userFriend;
    }
}
