/*
 * Maps a record of four numbers (id, voucherTemplateId, entityType and entityId) between JSON and
 * public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherTemplateEntityResult {
    public long id;
    public long voucherTemplateId;
    public int entityType;
    public long entityId;

    public static Api_TRADEMANAGER_VoucherTemplateEntityResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherTemplateEntityResult deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherTemplateEntityResult instance = new Api_TRADEMANAGER_VoucherTemplateEntityResult();
        // Each key that is missing or not numeric reads as 0. Because serialize always writes all
        // four keys, its output never meets the empty-object check above and reads back to an
        // instance with the same values.
        instance.id = json.optLong("id");
        instance.voucherTemplateId = json.optLong("voucherTemplateId");
        instance.entityType = json.optInt("entityType");
        instance.entityId = json.optLong("entityId");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("voucherTemplateId", this.voucherTemplateId);
        json.put("entityType", this.entityType);
        json.put("entityId", this.entityId);
        return json;
    }
}
