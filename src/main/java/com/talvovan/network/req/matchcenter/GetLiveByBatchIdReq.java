/*
 * Request tagged matchcenter.getLiveByBatchId that carries a single batch id, stored by the
 * constructor after it sets security type 8192.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 根据批次id查询比赛信息
 */
@Req(name = "matchcenter.getLiveByBatchId")
public class GetLiveByBatchIdReq extends BaseRequest {

    private long batchId;

    public GetLiveByBatchIdReq(long batchId) {
        setSecurityType(8192);
        this.batchId = batchId;
    }
}
