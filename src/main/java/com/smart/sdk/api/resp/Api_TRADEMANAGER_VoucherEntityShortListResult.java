/*
 * Maps a JSON object holding a user id, a nickname and an array of voucher summaries to and from
 * public fields. Each array entry is handed to Api_TRADEMANAGER_VoucherEntityShortVO for both
 * deserialize and serialize. The string overload only parses the text and delegates to the
 * JSONObject overload.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherEntityShortListResult {
    public long userId;
    public String nickName;
    public List<Api_TRADEMANAGER_VoucherEntityShortVO> voucherEntityShortVOS;

    public static Api_TRADEMANAGER_VoucherEntityShortListResult deserialize(String jsonStr) throws JSONException {
        // Null or empty text yields null without parsing, while malformed text makes the
        // JSONObject constructor throw JSONException.
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherEntityShortListResult deserialize(JSONObject json) throws JSONException {
        // An object with no keys, such as {}, is treated like a missing payload and gives null
        // rather than an all-default instance.
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherEntityShortListResult instance = new Api_TRADEMANAGER_VoucherEntityShortListResult();
        instance.userId = json.optLong("userId");
        if (!json.isNull("nickName")) instance.nickName = json.optString("nickName", null);
        JSONArray jarr = json.optJSONArray("voucherEntityShortVOS");
        if (jarr != null) {
            int len = jarr.length();
            instance.voucherEntityShortVOS = new ArrayList<>(len);
            JSONObject curObj;
            for (int index = 0; index < len; index++) {
                curObj = jarr.optJSONObject(index);
                // Entries that are not objects, or are empty objects, are skipped, so the list can
                // be shorter than the array: [{"id":1},5,{}] yields one element.
                if ((curObj != null) && (curObj != JSONObject.NULL) && (curObj.length() > 0))
                    instance.voucherEntityShortVOS.add(Api_TRADEMANAGER_VoucherEntityShortVO.deserialize(curObj));
            }
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", this.userId);
        if (this.nickName != null) json.put("nickName", this.nickName);
        if (this.voucherEntityShortVOS != null) {
            JSONArray jarr = new JSONArray();
            for (Api_TRADEMANAGER_VoucherEntityShortVO curr : this.voucherEntityShortVOS) {
                // Null list entries are dropped, so the written array can be shorter than the
                // list.
                if (curr == null) continue;
                jarr.put(curr.serialize());
            }
            json.put("voucherEntityShortVOS", jarr);
        }
        return json;
    }
}
