/*
 * Maps a filter record holding a name, two int fields, a nested list of
 * Api_DATACENTER_Organization records and an array of ids between JSON and public fields.
 * deserialize(JSONObject) reads the scalars directly, hands each non-empty object in orgConfigList
 * to Api_DATACENTER_Organization.deserialize and copies placeOrgIds into a long array. serialize
 * reverses this, calling serialize on each organization and writing the ids into a new JSONArray.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_PlaceFilter {

    public long id;

    public String name;

    /**
     * 是否默认
     */
    public int isDefault;

    public int placeCount;

    /**
     * Can be shorter than the source array, because null, non-object and empty elements are
     * skipped, so list positions need not match JSON indices.
     */
    public List<Api_DATACENTER_Organization> orgConfigList;

    /**
     * Same length as the source array; elements that are null or not numbers become 0.
     */
    public long[] placeOrgIds;

    public static Api_DATACENTER_PlaceFilter deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_DATACENTER_PlaceFilter deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_DATACENTER_PlaceFilter objResult = new Api_DATACENTER_PlaceFilter();
        objResult.id = json.optLong("id");
        if (!json.isNull("name")) {
            objResult.name = json.optString("name", null);
        }
        objResult.isDefault = json.optInt("isDefault");
        objResult.placeCount = json.optInt("placeCount");
        JSONArray jsonArray_orgConfigList = json.optJSONArray("orgConfigList");
        if (jsonArray_orgConfigList != null) {
            int length = jsonArray_orgConfigList.length();
            objResult.orgConfigList = new ArrayList<Api_DATACENTER_Organization>(length);
            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray_orgConfigList.optJSONObject(i);
                // Skipped elements add nothing, so e.g. [{}, null, {"id":1}] yields a list with a
                // single entry, built from the third element.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) {
                    continue;
                }
                objResult.orgConfigList.add(Api_DATACENTER_Organization.deserialize(item));
            }
        }
        JSONArray jsonArray_placeOrgIds = json.optJSONArray("placeOrgIds");
        if (jsonArray_placeOrgIds != null) {
            int length = jsonArray_placeOrgIds.length();
            // The array length is fixed to the JSON array length, so e.g. [3, null, "x"] gives {3,
            // 0, 0}.
            objResult.placeOrgIds = new long[length];
            for (int i = 0; i < length; i++) {
                objResult.placeOrgIds[i] = jsonArray_placeOrgIds.optLong(i);
            }
        }
        return objResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        if (name != null) {
            json.put("name", name);
        }
        json.put("isDefault", isDefault);
        json.put("placeCount", placeCount);
        if (orgConfigList != null) {
            JSONArray jsonArray_orgConfigList = new JSONArray();
            for (Api_DATACENTER_Organization item : orgConfigList) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (item != null) {
                    jsonArray_orgConfigList.put(item.serialize());
                }
            }
            json.put("orgConfigList", jsonArray_orgConfigList);
        }
        if (placeOrgIds != null) {
            JSONArray jsonArray_placeOrgIds = new JSONArray();
            for (long item : placeOrgIds) {
                jsonArray_placeOrgIds.put(item);
            }
            json.put("placeOrgIds", jsonArray_placeOrgIds);
        }
        return json;
    }
}
