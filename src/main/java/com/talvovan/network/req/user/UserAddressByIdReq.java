/*
 * Request for user.getUserAddressById with security type 8192. It carries the target user id as a
 * String.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.getUserAddressById")
public class UserAddressByIdReq extends BaseRequest {

    public String theUserId;

    public UserAddressByIdReq(String theUserId) {
        setSecurityType(8192);
        this.theUserId = theUserId;
    }
}
