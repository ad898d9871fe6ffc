/*
 * Request for user.deleteAddress that carries the address Id as a long, with security type 8192.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "user.deleteAddress")
public class DeleteAddressReq extends BaseRequest {

    public long Id;

    public DeleteAddressReq(long Id) {
        setSecurityType(8192);
        this.Id = Id;
    }
}
