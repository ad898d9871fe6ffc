/*
 * Prepares an items.getGuideTips call for a single guide id and parses the reply into an
 * Api_ITEMS_GuideTipsInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideTipsInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：获取导游提示信息
 */
public class Items_GetGuideTips extends BaseRequest<Api_ITEMS_GuideTipsInfo> {
    public Items_GetGuideTips(long guideId){

        super("items.getGuideTips", 0);
        try {
            // Stored under the key guideId as text, so 7 becomes "7".
            params.put("guideId", String.valueOf(guideId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_GuideTipsInfo getResult(JSONObject json) {
        try {
            // When the reply cannot be parsed, the cause is logged and the method returns null
            // instead of throwing.
            return Api_ITEMS_GuideTipsInfo.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_GuideTipsInfo deserialize failed.");
        }
        return null;
    }
}
