/*
 * Request bound to resourcecenter.addData that wraps one RebarDto; the constructor sets security
 * type 256 before storing the payload.
 */
package com.talvovan.module_count_rebar.api.req;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "resourcecenter.addData")
public class RebarAddDataReq extends BaseRequest {
    Api_RESOURCECENTER_RebarDto rebarDto;

    public RebarAddDataReq(Api_RESOURCECENTER_RebarDto rebarDto) {
        setSecurityType(256);
        this.rebarDto = rebarDto;
    }
}
