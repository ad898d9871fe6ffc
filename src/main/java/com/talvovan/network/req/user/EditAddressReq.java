/*
 * Request for user.edtiAddress with security type 8192. It carries the address as a
 * MyAddressContentResp in a public field.
 */
package com.talvovan.network.req.user;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.user.MyAddressContentResp;

@Req(name = "user.edtiAddress")
public class EditAddressReq extends BaseRequest {
    public EditAddressReq(MyAddressContentResp addAddress) {
        setSecurityType(8192);
        this.addAddress = addAddress;
    }
    public MyAddressContentResp addAddress;
}
