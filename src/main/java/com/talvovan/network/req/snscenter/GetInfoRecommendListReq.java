/*
 * Builds snscenter.common.getInfoRecommendList requests with security type 0. The param is either
 * a default one with hasFlashNews true or one the caller supplies.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.req.PageBaseParam;

//snscenter.common.getInfoRecommendList 根据参数获取信息的推荐

@Req(name = "snscenter.common.getInfoRecommendList")
public class GetInfoRecommendListReq extends BaseRequest {

    Api_SNSCENTER_InfoRecommendParam infoRecommendParam;

    public GetInfoRecommendListReq() {
        setSecurityType(0);
        // The inner param class is non-static, so it can be created here from the request
        // instance. The fields it inherits from PageBaseParam are not set here.
        infoRecommendParam = new Api_SNSCENTER_InfoRecommendParam();
        infoRecommendParam.hasFlashNews = true;
    }

    public GetInfoRecommendListReq(Api_SNSCENTER_InfoRecommendParam recommendParam) {
        setSecurityType(0);
        this.infoRecommendParam = recommendParam;
    }

    public class Api_SNSCENTER_InfoRecommendParam extends PageBaseParam {

        Long articleId;

        String categoryCode;

        boolean hasFlashNews;

        String recommendRule;//推荐规则

        Long lastPublishTime;
    }
}
