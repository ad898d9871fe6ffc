/*
 * Looks up process state via "trademanager.getProcessState". The state query object is flattened
 * to a JSON string under the key "processStateQuery", and getResult maps the reply back into a
 * process-state object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessState;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_ProcessStateQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetProcessState extends BaseRequest<Api_TRADEMANAGER_ProcessState> {
    public Trademanager_GetProcessState(Api_TRADEMANAGER_ProcessStateQuery processStateQuery) {
        super("trademanager.getProcessState", 8192);
        try {
            params.put("processStateQuery", processStateQuery.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_ProcessState getResult(JSONObject data){
        try {
            // Deserialization failures are logged with their exception and turned into a null
            // result, so whatever getResult yields must be null-checked.
            return Api_TRADEMANAGER_ProcessState.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_ProcessState deserialize failed.");
            return null;
        }
    }
}
