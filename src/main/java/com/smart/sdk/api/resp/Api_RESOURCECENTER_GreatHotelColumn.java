/*
 * Converts a titled column of hotel entries between JSON and public fields, and hands each list
 * element to Api_RESOURCECENTER_HotelInfo. deserialize fills the fields from the parsed object,
 * and serialize writes the same keys back, so the two can be chained.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精品酒店栏目 响应模型
 */
public class Api_RESOURCECENTER_GreatHotelColumn {

    /**
     * title
     */
    public String title;

    /**
     * 描述
     */
    public String description;

    /**
     * 酒店信息列表
     */
    public List<Api_RESOURCECENTER_HotelInfo> greatHotelInfoList;

    public static Api_RESOURCECENTER_GreatHotelColumn deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null instead of throwing, and malformed text throws
        // JSONException from the parser.
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_RESOURCECENTER_GreatHotelColumn deserialize(JSONObject json) throws JSONException {
        // An object with no keys, such as {}, returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_GreatHotelColumn model = new Api_RESOURCECENTER_GreatHotelColumn();

        // Each text field is set only when its key is present and not JSON null.
        if (!json.isNull("title")) {
            model.title = json.optString("title", null);
        }

        if (!json.isNull("description")) {
            model.description = json.optString("description", null);
        }

        // 解析酒店信息列表 列表
        JSONArray greatHotelInfoListarray = json.optJSONArray("greatHotelInfoList");
        // If the key is missing or not an array, the list stays null. An empty array gives an
        // empty list.
        if (greatHotelInfoListarray != null) {
            int len = greatHotelInfoListarray.length();
            model.greatHotelInfoList = new ArrayList<Api_RESOURCECENTER_HotelInfo>(len);
            for (int i = 0; i < len; i++) {
                JSONObject greatHotelInfoListjson = greatHotelInfoListarray.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped rather than
                // added. For example, [{...},null,{}] yields one entry.
                if (greatHotelInfoListjson == null || greatHotelInfoListjson == JSONObject.NULL
                        || greatHotelInfoListjson.length() <= 0) {
                    continue;
                }
                // Whatever the element deserializer returns is added as is.
                model.greatHotelInfoList.add(Api_RESOURCECENTER_HotelInfo.deserialize(greatHotelInfoListjson));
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

        // 酒店信息列表 列表
        if (this.greatHotelInfoList != null) {
            // Runs only for a non-null list, so a null list omits the key entirely.
            JSONArray greatHotelInfoListarray = new JSONArray();
            for (Api_RESOURCECENTER_HotelInfo one : this.greatHotelInfoList) {
                // Null entries are skipped, so the written array may be shorter than the list.
                if (one == null) {
                    continue;
                }
                greatHotelInfoListarray.put(one.serialize());
            }
            // The array is written even when it ends up empty, giving [].
            json.put("greatHotelInfoList", greatHotelInfoListarray);
        }

        return json;
    }

}
