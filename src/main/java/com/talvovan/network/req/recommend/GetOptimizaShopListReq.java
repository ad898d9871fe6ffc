/*
 * Request tagged recommend.service.optimizaShopList; the constructor creates a new
 * Api_RECOMMAND_OptimizaShopParam and fills it from a page id, page number, page size and city
 * code.
 */
package com.talvovan.network.req.recommend;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_RECOMMAND_OptimizaShopParam;

@Req(name = "recommend.service.optimizaShopList")
public class GetOptimizaShopListReq extends BaseRequest {

    public Api_RECOMMAND_OptimizaShopParam optimizaShopParam;

    public GetOptimizaShopListReq(long pageId, int pageNo, int pageSize, String cityCode) {

        optimizaShopParam = new Api_RECOMMAND_OptimizaShopParam();
        // The page id goes into appPageId, not into homePageId as in GetCheapGoodsListReq, even
        // though both build the same param type.
        optimizaShopParam.appPageId = pageId;
        optimizaShopParam.pageNo = pageNo;
        optimizaShopParam.pageSize = pageSize;
        optimizaShopParam.cityCode = cityCode;
    }
}
