/*
 * Parameterless request for user.getUserFriendList, built with security type 8192.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.getUserFriendList")
public class UserFriendListReq extends BaseRequest {
    public UserFriendListReq() {
        setSecurityType(8192);
    }
}
