/*
 * Adds a read-only groupName to the inherited friend fields; it is null until filled.
 */
package com.talvovan.network.resp.user;

/**
 * 好友详情：好友信息加所在分组名
 */
public class Api_IM_UserFriendInfoResult extends Api_IM_UserFriend {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
