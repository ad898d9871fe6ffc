/*
 * Request tagged matchcenter.getLiveBaseData that carries one competition id; the constructor sets
 * security type 8192 and stores that id.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "matchcenter.getLiveBaseData")
public class GetLiveBaseDataReq extends BaseRequest {

    private long competitionId;

    public GetLiveBaseDataReq(long competitionId) {
        setSecurityType(8192);
        this.competitionId = competitionId;
    }
}
