/*
 * Request for im.getUserFriendDetail with a friend id and group type, and security type 8192.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getUserFriendDetail")
public class FriendDetailReq extends BaseRequest {
    public FriendDetailReq(long friendId, long groupType) {
        this.friendId = friendId;
        this.groupType = groupType;
        setSecurityType(8192);
    }

    /**
     * Both fields are private and have no accessors, so only the constructor sets them.
     */
    private long friendId;
    private long groupType;
}
