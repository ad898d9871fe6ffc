/*
 * Holds province, city and district codes and names as strings and converts them to and from JSON.
 * Every field is optional: serialize skips null fields, and deserialize leaves a field null when
 * its key is missing or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 居住城市
 */
public class Api_ORGANIZATION_CityBean {
    /**
     * 省编号
     */
    public String provinceCode;
    /**
     * 省名称
     */
    public String provinceName;
    /**
     * 市编号
     */
    public String cityCode;
    /**
     * 市名称
     */
    public String cityName;
    /**
     * 区/县编号
     */
    public String districtCode;
    /**
     * 区/县名称
     */
    public String districtName;

    /**
     * Each key appears only when its field is set. For example, a bean with only cityName set
     * produces a one-key object, and a bean with nothing set produces {}.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        if (provinceCode != null) {
            ret.put("provinceCode", provinceCode);
        }
        if (provinceName != null) {
            ret.put("provinceName", provinceName);
        }
        if (cityCode != null) {
            ret.put("cityCode", cityCode);
        }
        if (cityName != null) {
            ret.put("cityName", cityName);
        }
        if (districtCode != null) {
            ret.put("districtCode", districtCode);
        }
        if (districtName != null) {
            ret.put("districtName", districtName);
        }
        return ret;
    }

    /**
     * A code that arrives as a JSON number is returned by optString as its text, so 110000 becomes
     * "110000". An empty object yields null, not a bean of nulls.
     */
    public static Api_ORGANIZATION_CityBean deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_CityBean ret = new Api_ORGANIZATION_CityBean();
        if (!json.isNull("provinceCode")) {
            ret.provinceCode = json.optString("provinceCode", null);
        }
        if (!json.isNull("provinceName")) {
            ret.provinceName = json.optString("provinceName", null);
        }
        if (!json.isNull("cityCode")) {
            ret.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("cityName")) {
            ret.cityName = json.optString("cityName", null);
        }
        if (!json.isNull("districtCode")) {
            ret.districtCode = json.optString("districtCode", null);
        }
        if (!json.isNull("districtName")) {
            ret.districtName = json.optString("districtName", null);
        }
        return ret;
    }

    /**
     * Null or empty text returns null before parsing. Malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_ORGANIZATION_CityBean deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
