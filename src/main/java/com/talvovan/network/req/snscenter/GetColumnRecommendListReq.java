/*
 * Wraps a recommend-count, type and rule holder for snscenter.common.getColumnRecommendList with
 * security type 0.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.common.getColumnRecommendList")
public class GetColumnRecommendListReq extends BaseRequest {

    Api_SNSCENTER_ColumnRecommendParam recommendParam;

    public GetColumnRecommendListReq(Api_SNSCENTER_ColumnRecommendParam recommendParam) {
        setSecurityType(0);
        this.recommendParam = recommendParam;
    }

    /**
     * Not static, so outside code must write request.new Api_SNSCENTER_ColumnRecommendParam(),
     * tying each param to an existing request instance.
     */
    public class Api_SNSCENTER_ColumnRecommendParam {

        Integer recommendCount;

        String type;

        String recommendRule;

    }
}
