/*
 * Wraps a single array of long ids and copies it between a JSON array and a long[] one element at
 * a time.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherResultParam {
    public long[] ids;

    public static Api_TRADEMANAGER_VoucherResultParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherResultParam deserialize(JSONObject json) throws JSONException {
        // serialize writes nothing when ids is null, and that {} output reads back here as null
        // rather than as an instance with null ids.
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherResultParam instance = new Api_TRADEMANAGER_VoucherResultParam();
        JSONArray jarr = json.optJSONArray("ids");
        if (jarr != null) {
            int len = jarr.length();
            instance.ids = new long[len];
            for (int index = 0; index < len; index++) {
                // Elements that cannot be read as numbers become 0, so the result always has the
                // JSON array's length.
                instance.ids[index] = jarr.optLong(index);
            }
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.ids != null) {
            JSONArray jarr = new JSONArray();
          for (long curr : this.ids) {
						jarr.put(curr);
					}
            json.put("ids", jarr);
        }
        return json;
    }
}
