/*
 * Represents a member order, with a long id, a name, long start, end and server-time values, an
 * int type and an image reference, and maps it to and from org.json objects. The string overload
 * parses and delegates, the JSONObject overload fills a new instance from present keys, and
 * serialize writes the fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员订单
 */
public class Api_MEMBERCENTER_MemberOrder {
    //订单ID
    public long orderId;
    //订单名称
    public String orderName;
    //有效期开始
    public long startTime;
    //有效期结束
    public long endTime;
    //订单类型
    public int orderType;
    //图片链接
    public String orderImg;
    //服务器时间
    public long serverTime;

    /**
     * Null or empty text gives null; other text must parse or JSONException is thrown.
     */
    public static Api_MEMBERCENTER_MemberOrder deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_MemberOrder deserialize(JSONObject json) throws JSONException {
        // A null reference, JSONObject.NULL or an object without keys gives null.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberOrder obj = new Api_MEMBERCENTER_MemberOrder();
        if (!json.isNull("orderId")) {
            obj.orderId = json.optLong("orderId");
        }
        if (!json.isNull("orderName")) {
            obj.orderName = json.optString("orderName", null);
        }
        // startTime, endTime and serverTime are copied as raw longs, with no ordering check
        // between start and end; an absent or null key leaves 0.
        if (!json.isNull("startTime")) {
            obj.startTime = json.optLong("startTime");
        }
        if (!json.isNull("endTime")) {
            obj.endTime = json.optLong("endTime");
        }
        if (!json.isNull("orderType")) {
            // orderType is copied as given, with no check against a known set of values.
            obj.orderType = json.optInt("orderType");
        }
        if (!json.isNull("orderImg")) {
            obj.orderImg = json.optString("orderImg", null);
        }
        if (!json.isNull("serverTime")) {
            obj.serverTime = json.optLong("serverTime");
        }

        return obj;
    }


    /**
     * orderId, startTime, endTime, orderType and serverTime are written even when 0; orderName and
     * orderImg only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        if (orderName != null) {
            json.put("orderName", orderName);
        }
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("orderType", orderType);
        if (orderImg != null) {
            json.put("orderImg", orderImg);
        }
        json.put("serverTime", serverTime);
        return json;
    }
}
