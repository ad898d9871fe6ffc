/*
 * user.getWapLoginToken request; its form holds the common parameters, _mt, any device token, and
 * _tk when a user is logged in.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.getWapLoginToken")
public class GetWapLoginTokenReq extends BaseRequest {
    public GetWapLoginTokenReq() {
        // Security type 8192 (the user's token); the request carries no parameters of its own.
        setSecurityType(8192);
    }
}
