/*
 * Requests "trademanager.getUserAssets", which takes no arguments: the constructor adds nothing to
 * params, and getResult turns the reply into a user-assets object, returning null if that
 * conversion throws. Since nothing is serialized, no LocalException path exists here.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserAssets;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Trademanager_GetUserAssets extends BaseRequest<Api_TRADEMANAGER_UserAssets> {
    public Trademanager_GetUserAssets() {
        super("trademanager.getUserAssets", 8192);

    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_UserAssets getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_UserAssets.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_UserAssets deserialize failed.");
            return null;
        }
    }
}
