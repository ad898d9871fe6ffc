/*
 * Prepares an items.getItemAndSellerInfo call for one item id and parses the reply into an
 * Api_ITEMS_MerchantItem.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_MerchantItem;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：查询商品及卖家信息
 */
public class Items_GetItemAndSellerInfo extends BaseRequest<Api_ITEMS_MerchantItem> {
    public Items_GetItemAndSellerInfo(long itemId){

        super("items.getItemAndSellerInfo", 0);
        try {
            // The item id is stored as decimal text under itemId; a long keeps ids beyond the int
            // range intact.
            params.put("itemId", String.valueOf(itemId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_MerchantItem getResult(JSONObject json) {
        try {
            // If parsing throws, the error is logged and null is returned instead of a partial
            // object.
            return Api_ITEMS_MerchantItem.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_MerchantItem deserialize failed.");
        }
        return null;
    }
}
