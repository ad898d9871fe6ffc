/*
 * Builds resourcecenter.decorate.loadCodeInfo requests by filling a
 * Resourcecent_CustomizeCodeRequest with a param code, a city code and optional paging values.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.request.Resourcecent_CustomizeCodeRequest;

import java.util.HashMap;

@Req(name = "resourcecenter.decorate.loadCodeInfo")
public class LoadCodeInfoReq extends BaseRequest {

    public Resourcecent_CustomizeCodeRequest request;

    public LoadCodeInfoReq(String paramCode, String citiCode) {
        request = new Resourcecent_CustomizeCodeRequest();
        request.paramCode = paramCode;
        request.cityCode = citiCode;
    }

    public LoadCodeInfoReq(String paramCode, String citiCode, int pageNo, int pageSize) {
        request = new Resourcecent_CustomizeCodeRequest();
        request.paramCode = paramCode;
        request.cityCode = citiCode;
        // Paging goes into a fresh map under the keys pageNo and pageSize, so pageNo 2 and
        // pageSize 20 give {pageNo=2, pageSize=20}. The two-argument constructor leaves param
        // untouched.
        request.param = new HashMap<>();
        request.param.put("pageNo", pageNo);
        request.param.put("pageSize", pageSize);
    }
}
