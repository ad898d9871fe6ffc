/*
 * Request tagged recommend.service.cheapGoodsList whose constructor builds a new
 * Api_RECOMMAND_OptimizaShopParam from a page id, page number, page size and city code.
 */
package com.talvovan.network.req.recommend;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_RECOMMAND_OptimizaShopParam;

/**
 *获取 推荐 的 便宜商品 的 数据
 */
@Req(name = "recommend.service.cheapGoodsList")
public class GetCheapGoodsListReq extends BaseRequest {
    public Api_RECOMMAND_OptimizaShopParam optimizaShopParam ;
    public GetCheapGoodsListReq(long pageId,int pageNo,int pageSize,String cityCode){
        optimizaShopParam = new Api_RECOMMAND_OptimizaShopParam();
        // The page id goes into homePageId here, while GetOptimizaShopListReq puts the same kind
        // of argument into appPageId of the same param type.
        optimizaShopParam.homePageId = pageId;
        optimizaShopParam.pageNo = pageNo;
        optimizaShopParam.pageSize = pageSize;
        optimizaShopParam.cityCode = cityCode;
    }
}
