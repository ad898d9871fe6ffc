/*
 * Builds an items.service.queryChildPropertyValue request under security type 0. Unlike in
 * QueryPropertyValueDataReq, its param is public, so callers can read or replace it after
 * construction.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.service.queryChildPropertyValue")
public class QueryChildPropertyValueReq extends BaseRequest {

    public QueryChildPropertyValueReq(Api_ITEMS_PropertyValueDataParam param) {
        setSecurityType(0);
        this.param = param;
    }

    public Api_ITEMS_PropertyValueDataParam param;
}
