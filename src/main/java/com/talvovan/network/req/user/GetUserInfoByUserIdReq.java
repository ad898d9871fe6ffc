/*
 * user.getUserInfo request that needs login; theUserId is a primitive long, so it is always sent,
 * even as "0".
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 按用户id查询用户信息
 */
@Req(name = "user.getUserInfo")
public class GetUserInfoByUserIdReq extends BaseRequest {

    private long theUserId;

    public GetUserInfoByUserIdReq(long theUserId) {
        setSecurityType(8192);
        this.theUserId = theUserId;
    }
}
