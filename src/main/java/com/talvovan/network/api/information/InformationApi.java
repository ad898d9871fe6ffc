/*
 * Exposes two information endpoints, query and save, each passing its request, the caller's
 * callback and the expected response class to one Api field. Each returns the resulting
 * SimpleCaller without executing it, so the caller decides when to run it.
 */
package com.talvovan.network.api.information;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.information.QueryInfoReq;
import com.talvovan.network.req.information.SaveInfoReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.information.QueryInfoResp;
import com.talvovan.network.resp.information.SaveInfoResp;

public class InformationApi {
    /**
     * Created once per InformationApi, and both methods go through this one field.
     */
    private Api api = new ApiImp();

    //查询资讯
    public SimpleCaller<Response<QueryInfoResp>,QueryInfoResp> queryInfo(QueryInfoReq req, SimpleCallback<Response<QueryInfoResp>> cb){
        return api.makeRequest(req,cb,QueryInfoResp.class);
    }
    //保存资讯
    public SimpleCaller<Response<SaveInfoResp>,SaveInfoResp> saveInfo(SaveInfoReq req, SimpleCallback<Response<SaveInfoResp>> cb){
        return api.makeRequest(req,cb,SaveInfoResp.class);
    }
}
