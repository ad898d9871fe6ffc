/*
 * Prepares an items.getLineDetailByItemId call and parses the reply into an
 * Api_ITEMS_LineItemDetail, or null on a parse failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LineItemDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：通过商品ID查询线路详情
 */
public class Items_GetLineDetailByItemId extends BaseRequest<Api_ITEMS_LineItemDetail> {
    public Items_GetLineDetailByItemId(long id){

        super("items.getLineDetailByItemId", 0);
        try {
            // The argument is stored under the key id, not itemId, even though the method name
            // says ItemId.
            params.put("id", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_LineItemDetail getResult(JSONObject json) {
        try {
            // A failed parse is logged, and the caller receives null instead of an exception.
            return Api_ITEMS_LineItemDetail.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_LineItemDetail deserialize failed.");
        }
        return null;
    }
}
