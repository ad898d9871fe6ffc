/*
 * Request tagged recommend.service.combItemShopList; the constructor creates a new
 * Api_RECOMMAND_CombItemShopParam and copies the page id, page number, page size and city code
 * into it.
 */
package com.talvovan.network.req.recommend;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_RECOMMAND_CombItemShopParam;

@Req(name = "recommend.service.combItemShopList")
public class GetCombItemShopListReq extends BaseRequest {
    /**
     * Public and mutable, so callers can change or replace the param after construction.
     */
    public Api_RECOMMAND_CombItemShopParam combItemShopParam;

    public GetCombItemShopListReq(long pageId, int pageNo, int pageSize, String cityCode) {
        combItemShopParam = new Api_RECOMMAND_CombItemShopParam();
        combItemShopParam.homePageId = pageId;
        combItemShopParam.pageNo = pageNo;
        combItemShopParam.pageSize = pageSize;
        combItemShopParam.cityCode = cityCode;
    }
}
