/*
 * Wraps a single endpoint. It hands the request, the callback and the response class to its own
 * ApiImp and returns the SimpleCaller that makeRequest builds.
 */
package com.talvovan.network.api.snscenter;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.snscenter.GetInfoRecommendListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.snscenter.GetInfoRecommendListResp;

public class SnsCenterApi {
    /**
     * Every SnsCenterApi instance creates its own ApiImp.
     */
    private Api api = new ApiImp();

    /**
     * 资讯推荐列表
     */
    public SimpleCaller<Response<GetInfoRecommendListResp>, GetInfoRecommendListResp> getInfoRecommendList(GetInfoRecommendListReq req, SimpleCallback<Response<GetInfoRecommendListResp>> callback) {
        return api.makeRequest(req, callback, GetInfoRecommendListResp.class);
    }
}
