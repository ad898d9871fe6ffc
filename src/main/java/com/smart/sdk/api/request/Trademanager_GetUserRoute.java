/*
 * Fetches one user route through "trademanager.getUserRoute", sending the route id as a decimal
 * string and deserializing the reply into a route object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserRoute;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetUserRoute extends BaseRequest<Api_TRADEMANAGER_UserRoute> {
    public Trademanager_GetUserRoute(long routeId) {
        super("trademanager.getUserRoute", 8192);
        try {
            // A routeId of 0 or a negative value is sent as-is ("0", "-5"), because the
            // constructor does no range check.
            params.put("routeId", String.valueOf(routeId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_UserRoute getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_UserRoute.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_UserRoute deserialize failed.");
            return null;
        }
    }
}
