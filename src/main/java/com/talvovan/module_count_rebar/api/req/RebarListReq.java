/*
 * Request bound to resourcecenter.reberList that carries the paging info for one history page,
 * using the same security type 256 as the add request.
 */
package com.talvovan.module_count_rebar.api.req;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;

@Req(name = "resourcecenter.reberList")
public class RebarListReq extends BaseRequest {

    Api_RESOURCECENTER_PageInfo pageInfo;

    public RebarListReq(Api_RESOURCECENTER_PageInfo rebarDto) {
        setSecurityType(256);
        this.pageInfo = rebarDto;
    }

}
