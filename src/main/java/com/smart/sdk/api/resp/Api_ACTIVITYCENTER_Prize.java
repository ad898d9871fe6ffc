/*
 * Holds one prize entry, with ids, display strings, a point cost and two flags, and converts it to
 * and from JSON. deserialize(String) parses only non-empty text and passes the object to
 * deserialize(JSONObject), which fills each field from its key. serialize writes the same keys
 * back. Strings are written only when non-null, while numbers and flags are always written, so
 * missing values come back as 0 or false on the next round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼品信息
 */

public class Api_ACTIVITYCENTER_Prize {

    //礼品ID
    public long prizeId;

    //礼品图片
    public String prizePic;

    //礼品标题
    public String prizeTitle;

    //礼品子标题
    public String prizeSubTitle;

    //所需积分
    public int point;

    //商品ID
    public long itemId;

    //商品类型
    public String itemType;

    //礼品是否可兑换
    public boolean enable;

    //是否已兑换
    public boolean apply;

    public static Api_ACTIVITYCENTER_Prize deserialize(String jsonString)
        throws JSONException {
        // Non-null, non-empty text is parsed; null or empty falls through to return null, matching
        // the other String overloads.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    public static Api_ACTIVITYCENTER_Prize deserialize(JSONObject json)
        throws JSONException {
        // Returning null for an empty object means a prize with no keys is reported as absent
        // rather than as a zero-cost entry.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ACTIVITYCENTER_Prize instance = new Api_ACTIVITYCENTER_Prize();
        instance.prizeId = json.optLong("prizeId");
        if (!json.isNull("prizePic")) {
            instance.prizePic = json.optString("prizePic", null);
        }
        if (!json.isNull("prizeTitle")) {
            instance.prizeTitle = json.optString("prizeTitle", null);
        }
        if (!json.isNull("prizeSubTitle")) {
            instance.prizeSubTitle = json.optString("prizeSubTitle", null);
        }
        // point is an int, so optInt drops any fraction: 99.9 in the JSON becomes 99, and a
        // missing key becomes 0.
        instance.point = json.optInt("point");
        instance.itemId = json.optLong("itemId");
        if (!json.isNull("itemType")) {
            instance.itemType = json.optString("itemType", null);
        }
        // optBoolean gives false for a missing key, so an absent enable reads the same as an
        // explicit false; apply works the same way.
        instance.enable = json.optBoolean("enable");
        instance.apply = json.optBoolean("apply");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("prizeId", this.prizeId);

        if (this.prizePic != null) {
            jsonObject.put("prizePic", this.prizePic);
        }

        if (this.prizeTitle != null) {
            jsonObject.put("prizeTitle", this.prizeTitle);
        }

        if (this.prizeSubTitle != null) {
            jsonObject.put("prizeSubTitle", this.prizeSubTitle);
        }

        jsonObject.put("point", this.point);

        jsonObject.put("itemId", this.itemId);

        if (this.itemType != null) {
            jsonObject.put("itemType", this.itemType);
        }

        // Both flags are always written, so a false that came from a missing key goes out as an
        // explicit false.
        jsonObject.put("enable", this.enable);

        jsonObject.put("apply", this.apply);

        return jsonObject;
    }

}
