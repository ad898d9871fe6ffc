/*
 * Builds an items.service.queryPropertyValueData request under security type 0, from the same
 * param type as QueryChildPropertyValueReq.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.service.queryPropertyValueData")
public class QueryPropertyValueDataReq extends BaseRequest {

    public QueryPropertyValueDataReq(Api_ITEMS_PropertyValueDataParam param) {
        setSecurityType(0);
        this.param = param;
    }

    Api_ITEMS_PropertyValueDataParam param;

}
