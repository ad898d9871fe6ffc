/*
 * Prepares an items.getEntityShopDetail call keyed by a numeric id plus a type string, and reads
 * the reply as an Api_ITEMS_EntityShopDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_EntityShopDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：得到门店的详细信息
 */
public class Items_GetEntityShopDetail extends BaseRequest<Api_ITEMS_EntityShopDetail> {
    public Items_GetEntityShopDetail(long id, String type){
        super("items.getEntityShopDetail", 0);
        try {
            // The id is stored as its decimal text, so 42 becomes "42"; type is stored unchanged.
            params.put("id", String.valueOf(id));
            params.put("type", type);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_EntityShopDetail getResult(JSONObject json) {
        try {
            // A reply that fails to parse is logged and yields null instead of an exception.
            return Api_ITEMS_EntityShopDetail.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_EntityShopDetail deserialize failed.");
        }
        return null;
    }
}
