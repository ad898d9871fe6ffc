/*
 * Request for tenant.service.queryGoodsCategoryList. It has no fields of its own, and its
 * constructor sets security type 8192.
 */
package com.talvovan.network.req.tenant;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "tenant.service.queryGoodsCategoryList")
public class QueryGoodsCategoryListReq extends BaseRequest {
    public QueryGoodsCategoryListReq() {
        setSecurityType(8192);
    }
}
