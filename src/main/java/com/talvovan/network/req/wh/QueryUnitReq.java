/*
 * Request with no body fields, sent under its @Req name and built with security type 0.
 */
package com.talvovan.network.req.wh;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "near.common.queryUnit")
public class QueryUnitReq extends BaseRequest{
    public QueryUnitReq() {
        setSecurityType(0);
    }
}
