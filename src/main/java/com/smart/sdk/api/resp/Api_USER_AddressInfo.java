/*
 * Maps a user's address, six strings holding names and codes for province, city and area, between
 * JSON and fields using org.json. deserialize(String) parses the text and calls
 * deserialize(JSONObject), and serialize writes back only the fields that are not null. Because
 * every field is a string, an instance with all fields null serializes to {}, and deserializing {}
 * gives null rather than an empty instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户地址
 */
public class Api_USER_AddressInfo {
    /**
     * 省名称
     */
    public String province;
    
    /**
     * 省代码
     */
    public String provinceCode;
    
    /**
     * 市名称
     */
    public String city;
    
    /**
     * 市代码
     */
    public String cityCode;
    
    /**
     * 区名称
     */
    public String area;
    
    /**
     * 区代码
     */
    public String areaCode;

    /**
     * Null or empty text returns null without parsing. Other text must be a JSON object, or
     * JSONException is thrown.
     */
    public static Api_USER_AddressInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_USER_AddressInfo deserialize(JSONObject jsonObj) throws JSONException {
        // A null reference and an empty object both give null.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_USER_AddressInfo inst = new Api_USER_AddressInfo();
        // Each name and code is read independently, and nothing checks that a code matches its
        // name or that the area lies within the city.
        if (!jsonObj.isNull("province")) {
            inst.province = jsonObj.optString("province", null);
        }
        if (!jsonObj.isNull("provinceCode")) {
            inst.provinceCode = jsonObj.optString("provinceCode", null);
        }
        if (!jsonObj.isNull("city")) {
            inst.city = jsonObj.optString("city", null);
        }
        if (!jsonObj.isNull("cityCode")) {
            inst.cityCode = jsonObj.optString("cityCode", null);
        }
        if (!jsonObj.isNull("area")) {
            inst.area = jsonObj.optString("area", null);
        }
        if (!jsonObj.isNull("areaCode")) {
            inst.areaCode = jsonObj.optString("areaCode", null);
        }
        return inst;
    }

    /**
     * With no fields set, the result is an empty object.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        if (province != null) {
            jsonObj.put("province", province);
        }
        if (provinceCode != null) {
            jsonObj.put("provinceCode", provinceCode);
        }
        if (city != null) {
            jsonObj.put("city", city);
        }
        if (cityCode != null) {
            jsonObj.put("cityCode", cityCode);
        }
        if (area != null) {
            jsonObj.put("area", area);
        }
        if (areaCode != null) {
            jsonObj.put("areaCode", areaCode);
        }
        return jsonObj;
    }
}
