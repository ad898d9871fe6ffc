/*
 * Maps one lease resource description, including a list of related unit ids, between JSON and
 * public fields. It is the type of both sides of Api_TRADEMANAGER_LeaseExchangeDetailResult.
 * deserialize fills the fields from a JSONObject, and serialize rebuilds one, writing every number
 * but only non-null text and arrays.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Api_TRADEMANAGER_LeaseExchangeDetailInfoResult {
    public int sportType;      // 运动的类型
    public long itemId;      // 租赁的商品id
    public String itemTitle;      // 租赁商品名称
    /**
     * Null when the JSON lacked a relationUnitIds array; otherwise it has exactly as many slots as
     * that array.
     */
    public long[] relationUnitIds;      // 关联的场地id列表
    public long day;      // 租赁的日期
    public long startTime;      // 租赁的开始时间
    public long endTime;      // 租赁的结束时间
    public long price;      // 租赁的价格

    public static Api_TRADEMANAGER_LeaseExchangeDetailInfoResult deserialize(String src) throws JSONException {
        if (src != null && !src.isEmpty()) {
            return deserialize(new JSONObject(src));
        }
        return null;
    }

    public static Api_TRADEMANAGER_LeaseExchangeDetailInfoResult deserialize(JSONObject src) throws JSONException {
        // Null, JSON-null or empty input returns null, so a side that is missing from a nested
        // lookup comes back as null.
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_LeaseExchangeDetailInfoResult obj = new Api_TRADEMANAGER_LeaseExchangeDetailInfoResult();
        obj.sportType = src.optInt("sportType");
        obj.itemId = src.optLong("itemId");
        if (!src.isNull("itemTitle")) {
            obj.itemTitle = src.optString("itemTitle", null);
        }
        JSONArray relationUnitIds_JSONArray = src.optJSONArray("relationUnitIds");
        if (relationUnitIds_JSONArray != null) {
            final int relationUnitIds_Len_ = relationUnitIds_JSONArray.length();
            obj.relationUnitIds = new long[relationUnitIds_Len_];
            for (int i_ = 0; i_ < relationUnitIds_Len_; ++i_) {
                // optLong turns elements that are not numbers into 0 instead of dropping them, so
                // [3, "x", 7] becomes {3, 0, 7}.
                obj.relationUnitIds[i_] = relationUnitIds_JSONArray.optLong(i_);
            }
        }
        obj.day = src.optLong("day");
        obj.startTime = src.optLong("startTime");
        obj.endTime = src.optLong("endTime");
        obj.price = src.optLong("price");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject obj = new JSONObject();
        // sportType and the other numbers are written even when 0, so keys that were absent on
        // input come back as 0 on output.
        obj.put("sportType", sportType);
        obj.put("itemId", itemId);
        if (itemTitle != null) {
            obj.put("itemTitle", itemTitle);
        }
        // A null array omits the key, while an empty array writes [].
        if (relationUnitIds != null) {
            final JSONArray jsonArray = new JSONArray();
            for (long item : relationUnitIds) {
                jsonArray.put(item);
            }
            obj.put("relationUnitIds", jsonArray);
        }
        obj.put("day", day);
        obj.put("startTime", startTime);
        obj.put("endTime", endTime);
        obj.put("price", price);
        return obj;
    }

}
