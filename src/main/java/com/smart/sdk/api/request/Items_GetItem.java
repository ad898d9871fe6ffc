/*
 * Prepares an items.getItem call for a single item id and turns the reply into an
 * Api_ITEMS_ItemVO, returning null when that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：根据商品id获取商品相关信息
 */
public class Items_GetItem extends BaseRequest<Api_ITEMS_ItemVO> {
    public Items_GetItem(long itemId){

        super("items.getItem", 0);
        try {
            // itemId is converted with String.valueOf, so 123 becomes "123".
            params.put("itemId", String.valueOf(itemId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        // Returns the response code unchanged, without any translation or check.
        return response.code;
    }

	@Override
    protected Api_ITEMS_ItemVO getResult(JSONObject json) {
        try {
            return Api_ITEMS_ItemVO.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ItemVO deserialize failed.");
        }
        return null;
    }
}
