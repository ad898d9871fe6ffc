/*
 * Request tagged matchcenter.hasNoEndBatch that carries one user id; the constructor sets security
 * type 8192 and stores the id.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "matchcenter.hasNoEndBatch")
public class HasNoEndBatchReq extends BaseRequest {

    private long userId;

    public HasNoEndBatchReq(long userId) {
        setSecurityType(8192);
        this.userId = userId;
    }
}
