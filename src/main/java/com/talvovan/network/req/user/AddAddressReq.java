/*
 * Request for user.addAddress with security type 8192. It carries the address as a
 * MyAddressContentResp.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.user.MyAddressContentResp;

@Req(name = "user.addAddress")
public class AddAddressReq extends BaseRequest {
    public AddAddressReq(MyAddressContentResp addAddress) {
        setSecurityType(8192);
        this.addAddress = addAddress;
    }
    /**
     * The field is public, so it can be replaced after construction.
     */
    public MyAddressContentResp addAddress;
}
