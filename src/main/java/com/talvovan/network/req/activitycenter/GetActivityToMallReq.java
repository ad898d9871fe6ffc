/*
 * Parameterless request for activitycenter.getActivityToMall; security type 0, so sign() never
 * adds the user token.
 */
package com.talvovan.network.req.activitycenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "activitycenter.getActivityToMall")
public class GetActivityToMallReq extends BaseRequest {

    public GetActivityToMallReq() {
        setSecurityType(0);
    }
}
