/*
 * Holds one club search hit, with location, category, coordinates, distance, a membership flag,
 * member count and a list of weekday strings, and converts it to and from org.json. deserialize
 * fills a fresh instance from the keys present. serialize rebuilds a JSONObject, skipping null
 * strings, a null list and NaN doubles and writing every other primitive. On a read-then-write
 * pass, absent numbers other than doubles come back as 0 and an absent isJoin as false.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubSearchInfo {
    public long clubId;
    public String logoUrl;
    public String clubName;
    public byte isIdentity;
    public int cityId;
    public String cityName;
    public int districtId;
    public String districtName;
    public String categoryName;
    public int categoryId;
    public double placeLng;
    public double placeLat;
    public double distance;
    public boolean isJoin;
    public String placeName;
    public int memberCount;
    public List<String> signActivityWeeks;

    public static Api_CLUB_ClubSearchInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ClubSearchInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ClubSearchInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Null, JSONObject.NULL and {} all give null. Any other object yields an instance, even
        // one whose keys are all unknown.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ClubSearchInfo returnObject = new Api_CLUB_ClubSearchInfo();
        returnObject.clubId = jsonObject.optLong("clubId");
        if(!jsonObject.isNull("logoUrl")) {
            returnObject.logoUrl = jsonObject.optString("logoUrl", null);
        }
        if(!jsonObject.isNull("clubName")) {
            returnObject.clubName = jsonObject.optString("clubName", null);
        }
        // isIdentity is narrowed to a byte, keeping the low 8 bits of the int read, so 257 becomes
        // 1.
        returnObject.isIdentity = (byte) jsonObject.optInt("isIdentity");
        returnObject.cityId = jsonObject.optInt("cityId");
        if(!jsonObject.isNull("cityName")) {
            returnObject.cityName = jsonObject.optString("cityName", null);
        }
        returnObject.districtId = jsonObject.optInt("districtId");
        if(!jsonObject.isNull("districtName")) {
            returnObject.districtName = jsonObject.optString("districtName", null);
        }
        if(!jsonObject.isNull("categoryName")) {
            returnObject.categoryName = jsonObject.optString("categoryName", null);
        }
        returnObject.categoryId = jsonObject.optInt("categoryId");
        // optDouble yields NaN for an absent or non-numeric key, which serialize uses to skip
        // these three values.
        returnObject.placeLng = jsonObject.optDouble("placeLng");
        returnObject.placeLat = jsonObject.optDouble("placeLat");
        returnObject.distance = jsonObject.optDouble("distance");
        // optBoolean gives false when the key is absent or not convertible, so a missing flag
        // reads as not joined.
        returnObject.isJoin = jsonObject.optBoolean("isJoin");
        if(!jsonObject.isNull("placeName")) {
            returnObject.placeName = jsonObject.optString("placeName", null);
        }
        returnObject.memberCount = jsonObject.optInt("memberCount");
        // The list stays null when the key is absent or not an array, and is empty for [].
        JSONArray array = jsonObject.optJSONArray("signActivityWeeks");
        if(array != null) {
            int len = array.length();
            returnObject.signActivityWeeks = new ArrayList<>(len);
            for(int i = 0; i < len; i++) {
                String val = null;
                if(!array.isNull(i)) {
                    val = array.optString(i, null);
                    returnObject.signActivityWeeks.add(val);
                }else{
                    // Appends a null at the end, since the list holds i elements here, keeping the
                    // weekday list aligned with the JSON array.
                    returnObject.signActivityWeeks.add(i, null);
                }
            }
        }
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("clubId", this.clubId);
        if(this.logoUrl != null) {
            result.put("logoUrl", this.logoUrl);
        }
        if(this.clubName != null) {
            result.put("clubName", this.clubName);
        }
        // The byte widens to int, so the written number is the signed value from deserialize.
        result.put("isIdentity", this.isIdentity);
        result.put("cityId", this.cityId);
        if(this.cityName != null) {
            result.put("cityName", this.cityName);
        }
        result.put("districtId", this.districtId);
        if(this.districtName != null) {
            result.put("districtName", this.districtName);
        }
        if(this.categoryName != null) {
            result.put("categoryName", this.categoryName);
        }
        result.put("categoryId", this.categoryId);
        // JSONObject.put rejects NaN, so a value read without its key is left out.
        if(!Double.isNaN(this.placeLng)) {
            result.put("placeLng", this.placeLng);
        }
        if(!Double.isNaN(this.placeLat)) {
            result.put("placeLat", this.placeLat);
        }
        if(!Double.isNaN(this.distance)) {
            result.put("distance", this.distance);
        }
        // isJoin is always written, as false when it was never set.
        result.put("isJoin", this.isJoin);
        if(this.placeName != null) {
            result.put("placeName", this.placeName);
        }
        result.put("memberCount", this.memberCount);
        // Null elements are passed to put as they are, so the written array has the same length as
        // the list.
        if(this.signActivityWeeks != null) {
            JSONArray array = new JSONArray();
            for(String val : this.signActivityWeeks) {
                array.put(val);
            }
            result.put("signActivityWeeks", array);
        }
        return result;
    }
}
