/*
 * Describes a merchant, with a long id, a name, a city code and city as text, a long average price
 * and an icon, and maps it to and from org.json objects. deserialize fills a new instance from
 * present, non-null keys, and serialize writes the fields back, leaving out null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户
 */
public class Api_MEMBERCENTER_MerchantInfo {
    //商户Id
    public long sellerId;
    //名称
    public String name;
    //城市编码
    public String cityCode;
    //城市
    public String city;
    //平均价格
    public long avgprice;
    //图标
    public String icon;

    /**
     * Null or empty text gives null; otherwise the parsed object is handed on.
     */
    public static Api_MEMBERCENTER_MerchantInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_MerchantInfo deserialize(JSONObject json) throws JSONException {
        // An object with no keys gives null rather than an instance with default fields.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MerchantInfo obj = new Api_MEMBERCENTER_MerchantInfo();
        if (!json.isNull("sellerId")) {
            obj.sellerId = json.optLong("sellerId");
        }
        if (!json.isNull("name")) {
            obj.name = json.optString("name", null);
        }
        if (!json.isNull("cityCode")) {
            // cityCode is read with optString, so a numeric code such as 310100 is stored as the
            // text "310100".
            obj.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("city")) {
            obj.city = json.optString("city", null);
        }
        if (!json.isNull("avgprice")) {
            // avgprice is a long; a missing, null or non-numeric value leaves 0.
            obj.avgprice = json.optLong("avgprice");
        }
        if (!json.isNull("icon")) {
            obj.icon = json.optString("icon", null);
        }

        return obj;
    }


    /**
     * sellerId and avgprice are written even when 0; name, cityCode, city and icon only when
     * non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sellerId", sellerId);
        if (name != null) {
            json.put("name", name);
        }
        if (cityCode != null) {
            json.put("cityCode", cityCode);
        }
        if (city != null) {
            json.put("city", city);
        }
        json.put("avgprice", avgprice);
        if (icon != null) {
            json.put("icon", icon);
        }
        return json;
    }
}
