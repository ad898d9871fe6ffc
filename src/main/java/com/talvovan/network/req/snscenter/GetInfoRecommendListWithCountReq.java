/*
 * Same shape as GetInfoRecommendListReq, but for snscenter.common.getInfoRecommendListWithCount
 * and with security type 256 in both constructors.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.req.PageBaseParam;

//snscenter.common.getInfoRecommendListWithCount 根据参数获取信息的推荐

@Req(name = "snscenter.common.getInfoRecommendListWithCount")
public class GetInfoRecommendListWithCountReq extends BaseRequest {

    Api_SNSCENTER_InfoRecommendParam infoRecommendParam;

    public GetInfoRecommendListWithCountReq() {
        setSecurityType(256);
        infoRecommendParam = new Api_SNSCENTER_InfoRecommendParam();
        infoRecommendParam.hasFlashNews = true;
    }

    public GetInfoRecommendListWithCountReq(Api_SNSCENTER_InfoRecommendParam recommendParam) {
        setSecurityType(256);
        this.infoRecommendParam = recommendParam;
    }

    /**
     * A separate non-static copy of the param class, so instances of GetInfoRecommendListReq's
     * param type are not accepted here. Outside callers create one with request.new
     * Api_SNSCENTER_InfoRecommendParam().
     */
    public class Api_SNSCENTER_InfoRecommendParam extends PageBaseParam {

        Long articleId;

        String categoryCode;

        boolean hasFlashNews;

        String recommendRule;//推荐规则

        Long lastPublishTime;
    }
}
