/*
 * Reads and writes a use-status number and an int array of statuses, copying the array element by
 * element in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherNumParam {
    public int useStatus;
    public int[] statusList;

    public static Api_TRADEMANAGER_VoucherNumParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherNumParam deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherNumParam instance = new Api_TRADEMANAGER_VoucherNumParam();
        instance.useStatus = json.optInt("useStatus");
        JSONArray jarr = json.optJSONArray("statusList");
        // A missing or non-array statusList leaves the field null, which serialize then omits; an
        // empty array gives a zero-length int array that is written back as [].
        if (jarr != null) {
            int len = jarr.length();
            instance.statusList = new int[len];
            for (int index = 0; index < len; index++) {
                // Non-numeric elements become 0 and keep their positions, so ["a",2] reads as {0,
                // 2}.
                instance.statusList[index] = jarr.optInt(index);
            }
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("useStatus", this.useStatus);
        if (this.statusList != null) {
            JSONArray jarr = new JSONArray();
          for (int curr : this.statusList) {
						jarr.put(curr);
					}
            json.put("statusList", jarr);
        }
        return json;
    }
}
