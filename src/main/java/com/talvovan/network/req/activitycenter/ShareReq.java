/*
 * Parameterless activitycenter.share request; security 8192 makes sign() add _tk whenever a user
 * token exists.
 */
package com.talvovan.network.req.activitycenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "activitycenter.share")
public class ShareReq extends BaseRequest {

    public ShareReq() {
        setSecurityType(8192);
    }
}
