/*
 * A request with no payload for market.service.getSubscribeInfo; only the base setup and security
 * type 8192 apply.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getSubscribeInfo")
public class GetSubscribeInfoReq extends BaseRequest {

    public GetSubscribeInfoReq() {
        super();
        setSecurityType(8192);
    }

}
