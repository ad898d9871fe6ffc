/*
 * Wraps an Api_SNSCENTER_PageBaseParam for snscenter.common.getColumnList, setting security type 0
 * rather than the 8192 used by the subscribe and praise requests.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "snscenter.common.getColumnList")
public class GetColumnListReq extends BaseRequest {

    Api_SNSCENTER_PageBaseParam pageBaseParam;

    public GetColumnListReq(Api_SNSCENTER_PageBaseParam pageBaseParam) {
        setSecurityType(0);
        this.pageBaseParam = pageBaseParam;
    }
}
