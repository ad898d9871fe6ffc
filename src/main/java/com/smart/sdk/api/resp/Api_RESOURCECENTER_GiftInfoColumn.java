/*
 * Converts a titled column of gift items between JSON and public fields, and hands each list
 * element to Api_RESOURCECENTER_ItemVO. The string overload parses and delegates, and serialize
 * writes the same keys back, so its output can be fed to deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_GiftInfoColumn {

    /**
     * title
     */
    public String title;

    /**
     * 描述
     */
    public String description;

    /**
     * 礼物信息
     */
    public List<Api_RESOURCECENTER_ItemVO> giftInfoList;

    public static Api_RESOURCECENTER_GiftInfoColumn deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null, and malformed text throws JSONException.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_GiftInfoColumn deserialize(JSONObject json) throws JSONException {
        // An object with no keys returns null, not an empty column.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_GiftInfoColumn model = new Api_RESOURCECENTER_GiftInfoColumn();

        // Text fields stay null when the key is missing or holds JSON null.
        if (!json.isNull("title")) {
            model.title = json.optString("title", null);
        }

        if (!json.isNull("description")) {
            model.description = json.optString("description", null);
        }

        // 解析礼物信息 列表
        JSONArray giftInfoListarray = json.optJSONArray("giftInfoList");
        // A missing or non-array value leaves the list null. A present array, even an empty one,
        // gives a non-null list.
        if (giftInfoListarray != null) {
            int len = giftInfoListarray.length();
            model.giftInfoList = new ArrayList<Api_RESOURCECENTER_ItemVO>(len);
            for (int i = 0; i < len; i++) {
                JSONObject giftInfoListjson = giftInfoListarray.optJSONObject(i);
                // Elements that are not objects, or are empty, are skipped, so the list can be
                // shorter than the array.
                if (giftInfoListjson == null || giftInfoListjson == JSONObject.NULL
                        || giftInfoListjson.length() <= 0) {
                    continue;
                }
                model.giftInfoList.add(Api_RESOURCECENTER_ItemVO.deserialize(giftInfoListjson));
            }
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.title != null) {
            json.put("title", this.title);
        }

        if (this.description != null) {
            json.put("description", this.description);
        }

        // 礼物信息 列表
        if (this.giftInfoList != null) {
            // A null list leaves the key out, while an empty list is written as [].
            JSONArray giftInfoListarray = new JSONArray();
            for (Api_RESOURCECENTER_ItemVO one : this.giftInfoList) {
                // Null entries are dropped, so three entries with one null produce a two-element
                // array.
                if (one == null) {
                    continue;
                }
                giftInfoListarray.put(one.serialize());
            }
            json.put("giftInfoList", giftInfoListarray);
        }

        return json;
    }

}
