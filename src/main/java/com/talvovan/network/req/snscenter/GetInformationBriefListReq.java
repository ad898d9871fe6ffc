/*
 * Builds snscenter.common.getInformationBriefList requests around the SDK
 * Snscenter_InfoRecommendParam. needAll is written into hasFlashNews, with an optional page number
 * and size.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.request.Snscenter_InfoRecommendParam;

@Req(name = "snscenter.common.getInformationBriefList")
public class GetInformationBriefListReq extends BaseRequest {
    public Snscenter_InfoRecommendParam recommendParam;

    /**
     * Only the constructor taking a ready param calls setSecurityType(0). The three needAll
     * constructors leave the security type as BaseRequest set it.
     */
    public GetInformationBriefListReq(boolean needAll, int pageNo){
        recommendParam = new Snscenter_InfoRecommendParam();
        recommendParam.hasFlashNews = needAll;
        recommendParam.pageNo = pageNo;
    }

    public GetInformationBriefListReq(boolean needAll, int pageNo, int pageSize){
        recommendParam = new Snscenter_InfoRecommendParam();
        recommendParam.hasFlashNews = needAll;
        recommendParam.pageNo = pageNo;
        recommendParam.pageSize = pageSize;
    }

    public GetInformationBriefListReq(boolean needAll) {
        recommendParam = new Snscenter_InfoRecommendParam();
        // Page number and size are left as the param class initialises them.
        recommendParam.hasFlashNews = needAll;
    }

    public GetInformationBriefListReq(Snscenter_InfoRecommendParam recommendParam){
        setSecurityType(0);
        this.recommendParam = recommendParam;
    }
}
