/*
 * resourcecenter.getMainSquareUserInfo request with no fields of its own, sent at security 8192,
 * so the user token goes along when present.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "resourcecenter.getMainSquareUserInfo")
public class GetMainSquareUserInfoReq extends BaseRequest {

    public GetMainSquareUserInfoReq() {
        setSecurityType(8192);
    }
}
