/*
 * Converts a record of four long ids between JSON and a plain object. The string overload parses
 * text and delegates to the JSONObject overload, and serialize always writes all four keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

public class Api_ITEMS_ShortProcessOrder {
    public long processOrderId;
    public long itemId;
    public long buyerId;
    public long sellerId;

    public static Api_ITEMS_ShortProcessOrder deserialize(String jsonStr) throws org.json.JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_ITEMS_ShortProcessOrder deserialize(JSONObject jsonObject) throws org.json.JSONException {
        // Null, JSON null and an empty object such as {} yield null instead of an instance with
        // zeroed ids.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ITEMS_ShortProcessOrder retVal = new Api_ITEMS_ShortProcessOrder();
        // Each absent id reads as 0: {"itemId":5} gives itemId 5 and the other three 0.
        retVal.processOrderId = jsonObject.optLong("processOrderId");
        retVal.itemId = jsonObject.optLong("itemId");
        retVal.buyerId = jsonObject.optLong("buyerId");
        retVal.sellerId = jsonObject.optLong("sellerId");
        return retVal;
    }

    public JSONObject serialize() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("processOrderId", processOrderId);
        jsonObject.put("itemId", itemId);
        jsonObject.put("buyerId", buyerId);
        jsonObject.put("sellerId", sellerId);
        return jsonObject;
    }
}
