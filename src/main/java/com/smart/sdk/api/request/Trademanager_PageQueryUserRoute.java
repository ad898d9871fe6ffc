/*
 * Pages through user routes via "trademanager.pageQueryUserRoute". The constructor adds no params,
 * and setPageNo and setPageSize each add one optional string value. getResult turns the reply into
 * a route list, or null if deserializing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserRouteList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageQueryUserRoute extends BaseRequest<Api_TRADEMANAGER_UserRouteList> {
    public Trademanager_PageQueryUserRoute() {
        super("trademanager.pageQueryUserRoute", 8192);

    }

    public void setPageNo(int pageNo) {
        try {
            // Each paging value is sent as its decimal text, so page 3 becomes "3"; if a setter is
            // never called, this class adds no entry for that key.
            params.put("pageNo", String.valueOf(pageNo));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setPageSize(int pageSize) {
        try {
            params.put("pageSize", String.valueOf(pageSize));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_UserRouteList getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_UserRouteList.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_UserRouteList deserialize failed.");
            return null;
        }
    }
}
