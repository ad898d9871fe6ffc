/*
 * Prepares an items.getGuideDetail call for one scenic id and parses the reply into an
 * Api_ITEMS_GuideAttractionFocusInfo, returning null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideAttractionFocusInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：获取导游详情信息
 */
public class Items_GetGuideDetail extends BaseRequest<Api_ITEMS_GuideAttractionFocusInfo> {
    public Items_GetGuideDetail(long scenicId){

        super("items.getGuideDetail", 0);
        try {
            // scenicId is a primitive long, so it cannot be null; zero or negative values are sent
            // as given, for example -1 becomes "-1".
            params.put("scenicId", String.valueOf(scenicId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * Returns the code of the inherited response field unchanged; this throws NullPointerException
     * if response is still null.
     */
    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_GuideAttractionFocusInfo getResult(JSONObject json) {
        try {
            return Api_ITEMS_GuideAttractionFocusInfo.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_GuideAttractionFocusInfo deserialize failed.");
        }
        return null;
    }
}
