/*
 * Carries a RecommendPageQuery for snscenter.getRecommendPageList with security type 0.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.getRecommendPageList")
public class GetRecommendPageListReq extends BaseRequest {

    RecommendPageQuery recommendPageQuery;

    public GetRecommendPageListReq(GetRecommendPageListReq.RecommendPageQuery recommendPageQuery) {
        setSecurityType(0);
        this.recommendPageQuery = recommendPageQuery;
    }

    /**
     * Non-static inner class: outside code needs an existing request to create it, and its
     * package-private fields can be set only within this package.
     */
    public class RecommendPageQuery {

        long tagId;

        String traceId;

        int opType;

        long maxSeqNo;

        long minSeqNo;

        int pageNo;//页码

        int pageSize;//分页大小
    }

}
