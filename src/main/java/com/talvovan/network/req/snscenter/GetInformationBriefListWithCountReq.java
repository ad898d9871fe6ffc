/*
 * Mirrors GetInformationBriefListReq for snscenter.common.getInformationBriefListWithCount, but
 * every constructor first sets security type 256.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.request.Snscenter_InfoRecommendParam;

@Req(name = "snscenter.common.getInformationBriefListWithCount")
public class GetInformationBriefListWithCountReq extends BaseRequest {
    public Snscenter_InfoRecommendParam recommendParam;

    /**
     * needAll goes into hasFlashNews. For example, (true, 3) sets hasFlashNews true and pageNo 3,
     * leaving pageSize untouched.
     */
    public GetInformationBriefListWithCountReq(boolean needAll, int pageNo){
        setSecurityType(256);
        recommendParam = new Snscenter_InfoRecommendParam();
        recommendParam.hasFlashNews = needAll;
        recommendParam.pageNo = pageNo;
    }

    /**
     * Same as the two-argument form, plus an explicit pageSize.
     */
    public GetInformationBriefListWithCountReq(boolean needAll, int pageNo, int pageSize){
        setSecurityType(256);
        recommendParam = new Snscenter_InfoRecommendParam();
        recommendParam.hasFlashNews = needAll;
        recommendParam.pageNo = pageNo;
        recommendParam.pageSize = pageSize;
    }

    public GetInformationBriefListWithCountReq(boolean needAll) {
        setSecurityType(256);
        recommendParam = new Snscenter_InfoRecommendParam();
        recommendParam.hasFlashNews = needAll;
    }

    /**
     * The caller's param is stored as is, so its paging and flags are used exactly as the caller
     * set them.
     */
    public GetInformationBriefListWithCountReq(Snscenter_InfoRecommendParam recommendParam){
        setSecurityType(256);
        this.recommendParam = recommendParam;
    }
}
