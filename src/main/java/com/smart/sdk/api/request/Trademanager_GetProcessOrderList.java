/*
 * Lists process orders via "trademanager.getProcessOrderList". The query-param object is
 * serialized to JSON and sent as a single string param, and getResult rebuilds the reply as a
 * process-order list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessOrderList;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetProcessOrderList extends BaseRequest<Api_TRADEMANAGER_ProcessOrderList> {
    public Trademanager_GetProcessOrderList(Api_TRADEMANAGER_ProcessQueryParam processQueryParam) {
        super("trademanager.getProcessOrderList", 8192);
        try {
            // serialize() runs inside the try, so a null query object or a serialization failure
            // ends as a LocalException with code 1020 rather than as an unwrapped exception.
            params.put("processQueryParam", processQueryParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_ProcessOrderList getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_ProcessOrderList.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_ProcessOrderList deserialize failed.");
            return null;
        }
    }
}
