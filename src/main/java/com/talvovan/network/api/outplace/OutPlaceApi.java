/*
 * Wraps the single cross-city list request. getOutPlaceCityList hands its request, its callback
 * and GetOutPlaceCityListResp.class to a per-instance ApiImp and returns the resulting
 * SimpleCaller unchanged.
 */
package com.talvovan.network.api.outplace;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.outplace.GetOutPlaceCityListReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.outplace.GetOutPlaceCityListResp;

public class OutPlaceApi {

    private Api api;

    public OutPlaceApi() {
        api = new ApiImp();
    }

    /**
     * 跨城列表接口
     * @param getOutPlaceCityListReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetOutPlaceCityListResp>, GetOutPlaceCityListResp> getOutPlaceCityList(
            GetOutPlaceCityListReq getOutPlaceCityListReq,
            SimpleCallback<Response<GetOutPlaceCityListResp>> simpleCallback
    ) {
        // No argument is checked here, so nulls go straight to makeRequest.
        return api.makeRequest(getOutPlaceCityListReq, simpleCallback, GetOutPlaceCityListResp.class);
    }
}
