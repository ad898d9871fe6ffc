/*
 * A parameterless resourcecenter.getSellerAppMainInfo request whose constructor only sets security
 * type 8192.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "resourcecenter.getSellerAppMainInfo")
public class GetSellerAppMainInfoReq extends BaseRequest {
    public GetSellerAppMainInfoReq() {
        setSecurityType(8192);
    }
}
