/*
 * matchcenter.createLive request with no fields of its own, requiring login (security 8192).
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "matchcenter.createLive")
public class CreateLiveReq extends BaseRequest {

    public CreateLiveReq() {
        setSecurityType(8192);
    }
}
