/*
 * Wraps an Api_SNSCENTER_GetLastUpdateCountParam for snscenter.common.getLastUpdateCount with
 * security type 0; the param is stored by reference, not copied.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.common.getLastUpdateCount")
public class GetLastUpdateCountReq extends BaseRequest {

    Api_SNSCENTER_GetLastUpdateCountParam param;

    public GetLastUpdateCountReq(Api_SNSCENTER_GetLastUpdateCountParam param) {
        setSecurityType(0);
        this.param = param;
    }
}
