/*
 * Converts a seller id and its message text between JSON and two public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Api_TRADEMANAGER_LeaveMassage {
    public long sellerId;      // 卖家Id
    public String leaveMassage;      // 留言内容

    public static Api_TRADEMANAGER_LeaveMassage deserialize(String src) throws JSONException {
        if (src != null && !src.isEmpty()) {
            return deserialize(new JSONObject(src));
        }
        return null;
    }

    /**
     * Null, JSON-null or empty input returns null; a missing sellerId reads as 0.
     */
    public static Api_TRADEMANAGER_LeaveMassage deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_LeaveMassage obj = new Api_TRADEMANAGER_LeaveMassage();
        obj.sellerId = src.optLong("sellerId");
        // The message stays null when the key is absent or holds JSON null.
        if (!src.isNull("leaveMassage")) {
            obj.leaveMassage = src.optString("leaveMassage", null);
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject obj = new JSONObject();
        obj.put("sellerId", sellerId);
        // sellerId is always written, but a null message omits its key, which matches how reading
        // treats it.
        if (leaveMassage != null) {
            obj.put("leaveMassage", leaveMassage);
        }
        return obj;
    }

}
