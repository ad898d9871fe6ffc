/*
 * Groups a list of organization results under one letter text and converts the group to and from
 * JSON. Each list entry is handled by Api_ORGANIZATION_OrgResult's own serialize and deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_InitialResult {
    /**
     * 首字母
     */
    public String letter;
    public List<Api_ORGANIZATION_OrgResult> data;

    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        if (letter != null) {
            ret.put("letter", letter);
        }
        // Null entries are left out of the array. A null data list leaves the key out entirely
        // instead of writing [].
        if (data != null) {
            JSONArray jsonArr = new JSONArray();
            for (Api_ORGANIZATION_OrgResult e : data) {
                if (e != null) {
                    jsonArr.put(e.serialize());
                }
            }
            ret.put("data", jsonArr);
        }
        return ret;
    }

    /**
     * Returns null for null or {} input. Otherwise letter and data are each optional and stay null
     * when absent.
     */
    public static Api_ORGANIZATION_InitialResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_InitialResult ret = new Api_ORGANIZATION_InitialResult();
        if (!json.isNull("letter")) {
            ret.letter = json.optString("letter", null);
        }
        final JSONArray jsonArr_ELEMENT = json.optJSONArray("data");
        if (jsonArr_ELEMENT != null) {
            final int size_ELEMENT = jsonArr_ELEMENT.length();
            ret.data = new ArrayList<>(size_ELEMENT);
            for (int i_ELEMENT = 0; i_ELEMENT < size_ELEMENT; ++i_ELEMENT) {
                // Only non-empty object entries are passed to
                // Api_ORGANIZATION_OrgResult.deserialize; the rest are skipped. As a result,
                // positions in data can differ from positions in the JSON array.
                final JSONObject json_ELEMENT = jsonArr_ELEMENT.optJSONObject(i_ELEMENT);
                if (json_ELEMENT == null || json_ELEMENT == JSONObject.NULL || json_ELEMENT.length() <= 0) {
                    continue;
                }
                ret.data.add(Api_ORGANIZATION_OrgResult.deserialize(json_ELEMENT));
            }
        }
        return ret;
    }

    public static Api_ORGANIZATION_InitialResult deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
