/*
 * Exposes two rebar-counting requests over one shared ApiImp instance. Each method passes its
 * request and callback to makeRequest, with Api_RESOURCECENTER_BaseResult as the response class,
 * and returns the SimpleCaller it gets back.
 */
package com.talvovan.module_count_rebar.api

import com.talvovan.module_count_rebar.api.req.Api_RESOURCECENTER_BaseResult
import com.talvovan.module_count_rebar.api.req.RebarAddDataReq
import com.talvovan.module_count_rebar.api.req.RebarListReq
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.api.ApiImp
import com.talvovan.network.resp.Response

class CountRebarApi {

    private val api = ApiImp()

    /**
     * @description 数钢筋添加记录
     * @param req
     */
    fun rebarAddData(
        req: RebarAddDataReq,
        callback: SimpleCallback<Response<Api_RESOURCECENTER_BaseResult>>
    ): SimpleCaller<Response<Api_RESOURCECENTER_BaseResult>, Api_RESOURCECENTER_BaseResult> {
        return api.makeRequest(req, callback, Api_RESOURCECENTER_BaseResult::class.java)
    }

    /**
     * @description 数钢筋记录列表
     * @param req
     */
    fun rebarList(
        req: RebarListReq,
        callback: SimpleCallback<Response<Api_RESOURCECENTER_BaseResult>>
    ): SimpleCaller<Response<Api_RESOURCECENTER_BaseResult>, Api_RESOURCECENTER_BaseResult> {
        // Uses the same response class as rebarAddData, so only the request type differs between
        // the two calls.
        return api.makeRequest(req, callback, Api_RESOURCECENTER_BaseResult::class.java)
    }

}
