/*
 * Exposes four recommendation requests, each a one-line pass-through to makeRequest on an Api
 * owned by this instance. The request object, the callback and the payload class go in, and the
 * SimpleCaller comes out unchanged. No state is kept besides the Api, and the methods can be
 * called in any order.
 */
package com.talvovan.network.api.recommend;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.recommend.GetCheapGoodsListReq;
import com.talvovan.network.req.recommend.GetCombItemShopListReq;
import com.talvovan.network.req.recommend.GetOptimizaShopListReq;
import com.talvovan.network.req.recommend.SaveUserInterestReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.recommend.GetCheapGoodsListResp;
import com.talvovan.network.resp.recommend.GetCombItemShopListResp;
import com.talvovan.network.resp.recommend.GetOptimizaShopListResp;
import com.talvovan.network.resp.recommend.SaveUserInterestResp;

public class RecommendApi {

    /**
     * Created per instance in the constructor and not final, but nothing in this class reassigns
     * it.
     */
    private Api api;

    public RecommendApi() {
        api = new ApiImp();
    }

    /**
     * 获取组合商品店铺列表
     * @param getCombItemShopListReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetCombItemShopListResp>, GetCombItemShopListResp> getCombItemShopListReq(
            GetCombItemShopListReq getCombItemShopListReq,
            SimpleCallback<Response<GetCombItemShopListResp>> simpleCallback
    ) {
        // The method name ends in Req even though it returns a caller for GetCombItemShopListResp;
        // callers must use the name as written.
        return api.makeRequest(getCombItemShopListReq, simpleCallback, GetCombItemShopListResp.class);
    }

    /**
     * 获取优化店铺列表
     * @param getOptimizaShopListReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetOptimizaShopListResp>, GetOptimizaShopListResp> getOptimizaShopList(
            GetOptimizaShopListReq getOptimizaShopListReq,
            SimpleCallback<Response<GetOptimizaShopListResp>> simpleCallback
    ) {
        return api.makeRequest(getOptimizaShopListReq, simpleCallback, GetOptimizaShopListResp.class);
    }

    /**
     * 获取折扣商品列表
     * @param getCheapGoodsListReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetCheapGoodsListResp>, GetCheapGoodsListResp> getCheapGoodsList(
            GetCheapGoodsListReq getCheapGoodsListReq,
            SimpleCallback<Response<GetCheapGoodsListResp>> simpleCallback
    ) {
        return api.makeRequest(getCheapGoodsListReq, simpleCallback, GetCheapGoodsListResp.class);
    }

    /**
     * 保存用户兴趣记录
     * @param saveUserInterestReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<SaveUserInterestResp>, SaveUserInterestResp> saveUserInterestRecord(
            SaveUserInterestReq saveUserInterestReq,
            SimpleCallback<Response<SaveUserInterestResp>> simpleCallback
    ) {
        // The wrapper treats this call exactly like the list requests above, with the same
        // request, callback and class shape and no extra handling.
        return api.makeRequest(saveUserInterestReq, simpleCallback, SaveUserInterestResp.class);
    }
}
