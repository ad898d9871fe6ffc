/*
 * Maps one venue record between its JSON form and public fields using org.json.
 * deserialize(String) parses the text and passes the object to deserialize(JSONObject), which
 * fills each field by key, and serialize writes the fields back under the same keys. Text fields
 * stay null when their key is absent or JSON null, and they are left out of the output when null,
 * so those nulls survive a round trip. Numeric fields fall back to zero and are always written, so
 * a zero cannot be told apart from a missing value.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场馆信息
 */
public class Api_TRAIN_PlaceBean {
    /**
     * 场馆ID
     */
    public long placeId;

    /**
     * 场馆名称
     */
    public String placeName;

    /**
     * 场馆标题
     */
    public String frontCover;

    /**
     * 城市Code
     */
    public String cityCode;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 区县Code
     */
    public String districtCode;

    /**
     * 区县名称
     */
    public String districtName;

    /**
     * 用户到场馆的距离描述
     */
    public String userDistance;

    /**
     * 用户到指定坐标的距离
     */
    public double placeDistance;

    /**
     * 详细地址
     */
    public String address;

    /**
     * 经度
     */
    public double placeLng;

    /**
     * 纬度
     */
    public double placeLat;

    /**
     * 电话
     */
    public String mobile;

    /**
     * 组织
     */
    public long placeOrgId;

    /**
     * Returns null for a null or empty string. Any other text must parse as a JSON object, or the
     * JSONObject constructor throws JSONException; whitespace-only input also throws.
     */
    public static Api_TRAIN_PlaceBean deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_TRAIN_PlaceBean deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object such as {} also yields null rather than an instance with default fields,
        // so callers must null-check the result even for well-formed input.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_PlaceBean inst = new Api_TRAIN_PlaceBean();
        // optLong gives 0 when the key is missing or the value cannot be read as a number, and a
        // numeric string such as "42" becomes 42.
        inst.placeId = jsonObj.optLong("placeId");
        if (!jsonObj.isNull("placeName")) {
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // leaves the field null. A number given here is stored as its string form.
            inst.placeName = jsonObj.optString("placeName", null);
        }
        if (!jsonObj.isNull("frontCover")) {
            inst.frontCover = jsonObj.optString("frontCover", null);
        }
        if (!jsonObj.isNull("cityCode")) {
            inst.cityCode = jsonObj.optString("cityCode", null);
        }
        if (!jsonObj.isNull("cityName")) {
            inst.cityName = jsonObj.optString("cityName", null);
        }
        if (!jsonObj.isNull("districtCode")) {
            inst.districtCode = jsonObj.optString("districtCode", null);
        }
        if (!jsonObj.isNull("districtName")) {
            inst.districtName = jsonObj.optString("districtName", null);
        }
        if (!jsonObj.isNull("userDistance")) {
            inst.userDistance = jsonObj.optString("userDistance", null);
        }
        // optDouble with a default of 0 returns 0, not NaN, when the key is missing or the value
        // is not numeric. The same applies to placeLng and placeLat.
        inst.placeDistance = jsonObj.optDouble("placeDistance", 0);
        if (!jsonObj.isNull("address")) {
            inst.address = jsonObj.optString("address", null);
        }
        inst.placeLng = jsonObj.optDouble("placeLng", 0);
        inst.placeLat = jsonObj.optDouble("placeLat", 0);
        if (!jsonObj.isNull("mobile")) {
            inst.mobile = jsonObj.optString("mobile", null);
        }
        inst.placeOrgId = jsonObj.optLong("placeOrgId");
        return inst;
    }

    /**
     * Builds a new JSONObject on each call. Null string fields are left out rather than written as
     * JSON null, and deserialize reads them back as null. Numeric fields are always written, even
     * when 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("placeId", placeId);
        if (placeName != null) {
            jsonObj.put("placeName", placeName);
        }
        if (frontCover != null) {
            jsonObj.put("frontCover", frontCover);
        }
        if (cityCode != null) {
            jsonObj.put("cityCode", cityCode);
        }
        if (cityName != null) {
            jsonObj.put("cityName", cityName);
        }
        if (districtCode != null) {
            jsonObj.put("districtCode", districtCode);
        }
        if (districtName != null) {
            jsonObj.put("districtName", districtName);
        }
        if (userDistance != null) {
            jsonObj.put("userDistance", userDistance);
        }
        // put throws JSONException for NaN or infinite doubles, so a missing key is read above
        // as 0 rather than NaN.
        jsonObj.put("placeDistance", placeDistance);
        if (address != null) {
            jsonObj.put("address", address);
        }
        // Unlike the string fields, the coordinates are never omitted, so an unset location
        // serializes as 0 and 0.
        jsonObj.put("placeLng", placeLng);
        jsonObj.put("placeLat", placeLat);
        if (mobile != null) {
            jsonObj.put("mobile", mobile);
        }
        jsonObj.put("placeOrgId", placeOrgId);
        return jsonObj;
    }
}
