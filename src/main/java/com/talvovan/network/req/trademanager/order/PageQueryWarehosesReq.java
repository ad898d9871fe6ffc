/*
 * Request for wh.pageQueryWarehoses. It wraps one Api_WH_WarehoseQueryParam and is built with
 * security type 0.
 */
package com.talvovan.network.req.trademanager.order;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "wh.pageQueryWarehoses")
public class PageQueryWarehosesReq extends BaseRequest {

    Api_WH_WarehoseQueryParam warehoseQuery;

    public PageQueryWarehosesReq(Api_WH_WarehoseQueryParam warehoseQuery) {
        setSecurityType(0);
        this.warehoseQuery = warehoseQuery;
    }
}
