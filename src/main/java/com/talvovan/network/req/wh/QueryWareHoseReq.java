/*
 * Request under its @Req name that carries a warehouse query with a name filter and paging values.
 * The constructor is the only way to set the query, and it also sets security type 0. The nested
 * parameter type is Serializable so it can be serialized with the request.
 */
package com.talvovan.network.req.wh;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.io.Serializable;

@Req(name = "wh.pageQueryWarehoses")
public class QueryWareHoseReq extends BaseRequest {

    /**
     * Stores the caller's param object as given; later changes the caller makes to it are seen by
     * this request.
     */
    public QueryWareHoseReq(WarehoseQueryParam param){
        this.warehoseQuery = param;
        setSecurityType(0);
    }

    public WarehoseQueryParam warehoseQuery;

    public static class WarehoseQueryParam implements Serializable {
        /**
         * Defaults to an empty string rather than null; pageNo and pageSize stay 0 unless the
         * caller sets them.
         */
        public String name = "";
        public int pageNo;
        public int pageSize;
    }
}
