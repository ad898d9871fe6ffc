/*
 * Builds a market.service.getIntentionUserInfo request with no payload; the constructor only sets
 * security type 8192.
 */
package com.talvovan.network.req.market;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "market.service.getIntentionUserInfo")
public class GetIntentionUserInfoReq extends BaseRequest {

    public GetIntentionUserInfoReq() {
        setSecurityType(8192);
    }


}
