/*
 * Parameterless request for user.logout, built with security type 8192.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.logout")
public class LogoutReq extends BaseRequest {
    public LogoutReq() {
        setSecurityType(8192);
    }
}
