/*
 * Submits a rating through "trademanager.postRate": the rating parameter object is serialized to
 * JSON and sent as one string param, and the reply is read as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PostRateParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PostRate extends BaseRequest<Api_BoolResp> {
    public Trademanager_PostRate(Api_TRADEMANAGER_PostRateParam postRateParam) {
        super("trademanager.postRate", 8192);
        try {
            params.put("postRateParam", postRateParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject data){
        try {
            // A null from this method means the reply could not be deserialized, not that the
            // server answered false.
            return Api_BoolResp.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
