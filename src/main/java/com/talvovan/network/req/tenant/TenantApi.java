/*
 * Sends the goods category list request. queryGoodsCategoryList passes the request, the callback
 * and QueryGoodsCategoryListResult.class to the Api's makeRequest, so the response can be bound to
 * that result type, and it returns the SimpleCaller that makeRequest builds.
 */
package com.talvovan.network.req.tenant;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.tenant.QueryGoodsCategoryListResult;

public class TenantApi {

    /**
     * Each TenantApi instance creates its own ApiImp.
     */
    private Api api = new ApiImp();

    public SimpleCaller<Response<QueryGoodsCategoryListResult>, QueryGoodsCategoryListResult> queryGoodsCategoryList(QueryGoodsCategoryListReq req, SimpleCallback<Response<QueryGoodsCategoryListResult>> callback) {
        return api.makeRequest(req, callback, QueryGoodsCategoryListResult.class);
    }
}
