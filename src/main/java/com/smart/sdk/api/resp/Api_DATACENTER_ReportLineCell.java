/*
 * Maps one named data series, a list of string values plus a sum string, between JSON and public
 * fields. deserialize(JSONObject) copies dataList element by element, and serialize writes it back
 * into a new JSONArray in the same order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_ReportLineCell {

    public String name;

    /**
     * Null when the key is missing or not an array; JSON null elements stay as null entries, so
     * indices line up with the source.
     */
    public List<String> dataList;

    public String sum;

    public static Api_DATACENTER_ReportLineCell deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_ReportLineCell deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_ReportLineCell objResult = new Api_DATACENTER_ReportLineCell();
        if (!json.isNull("name")) {
            objResult.name = json.optString("name", null);
        }
        JSONArray jsonArray_dataList = json.optJSONArray("dataList");
        if (jsonArray_dataList != null) {
            int length = jsonArray_dataList.length();
            objResult.dataList = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (!jsonArray_dataList.isNull(i)) {
                    objResult.dataList.add(jsonArray_dataList.optString(i, null));
                } else {
                    // One entry is added per pass, so the list size equals i here and add(i, null)
                    // appends; e.g. ["1", null] gives a two-entry list ending in null.
                    objResult.dataList.add(i, null);
                }
            }
        }
        if (!json.isNull("sum")) {
            objResult.sum = json.optString("sum", null);
        }
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (name != null) {
            json.put("name", name);
        }
        if (dataList != null) {
            JSONArray jsonArray_dataList = new JSONArray();
            for (String item : dataList) {
                // Null entries are put unchanged, keeping the array length equal to the list size.
                jsonArray_dataList.put(item);
            }
            json.put("dataList", jsonArray_dataList);
        }
        if (sum != null) {
            json.put("sum", sum);
        }
        return json;
    }
}
