/*
 * Prepares an items.getItemListByItemIds call. It packs the given ids into a JSON array string and
 * parses the reply into an Api_ITEMS_ShortItemsResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明：通过商品id数组查询商品列表
 */
public class Items_GetItemListByItemIds extends BaseRequest<Api_ITEMS_ShortItemsResult> {
    public Items_GetItemListByItemIds(long[] itemIds){

        super("items.getItemListByItemIds", 0);
        try {
            JSONArray tmpArr = new JSONArray();
            // A null array is treated as empty, so the parameter becomes "[]" instead of the
            // constructor failing.
            if (itemIds != null) {
                // Ids are appended in array order and duplicates are kept; for example, {3, 7, 3}
                // gives "[3,7,3]".
                for (long tmpId : itemIds) {
                    tmpArr.put(tmpId);
                }
            }
            
            params.put("itemIds", tmpArr.toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_ShortItemsResult getResult(JSONObject json) {
        try {
            // Any parse failure is logged and turned into a null return.
            return Api_ITEMS_ShortItemsResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ShortItemsResult deserialize failed.");
        }
        return null;
    }
}
