/*
 * Carries the full profile of one club, including location, coordinates, team settings and a list
 * of team colours, and converts it to and from org.json. The two deserialize overloads form a
 * chain: text is parsed into a JSONObject, which is then read key by key into a new instance, and
 * serialize produces the matching object. Absent numbers become 0, absent doubles become NaN, and
 * absent strings and lists stay null. serialize omits exactly those null and NaN values and always
 * writes the rest.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubDetailInfo {
    public long clubId;
    public String clubName;
    public String categoryName;
    public int categoryId;
    public long foundDate;
    public long uid;
    public int openMembers;
    public int cityId;
    public String cityName;
    public int districtId;
    public String districtName;
    public String logoUrl;
    public long residentPlaceId;
    public String residentPlaceName;
    public double placeLng;
    public double placeLat;
    public String introduce;
    public byte teamType;
    public String teamColor;
    public List<String> teamColors;
    public byte joinType;
    public String shortUrl;
    public int isJoin;
    public long increasePoint;
    public long orgId;

    public static Api_CLUB_ClubDetailInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ClubDetailInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ClubDetailInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Empty input gives null, not an instance with defaults, so callers must check the result
        // before reading fields.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ClubDetailInfo returnObject = new Api_CLUB_ClubDetailInfo();
        returnObject.clubId = jsonObject.optLong("clubId");
        if(!jsonObject.isNull("clubName")) {
            returnObject.clubName = jsonObject.optString("clubName", null);
        }
        if(!jsonObject.isNull("categoryName")) {
            returnObject.categoryName = jsonObject.optString("categoryName", null);
        }
        returnObject.categoryId = jsonObject.optInt("categoryId");
        returnObject.foundDate = jsonObject.optLong("foundDate");
        returnObject.uid = jsonObject.optLong("uid");
        returnObject.openMembers = jsonObject.optInt("openMembers");
        returnObject.cityId = jsonObject.optInt("cityId");
        if(!jsonObject.isNull("cityName")) {
            returnObject.cityName = jsonObject.optString("cityName", null);
        }
        returnObject.districtId = jsonObject.optInt("districtId");
        if(!jsonObject.isNull("districtName")) {
            returnObject.districtName = jsonObject.optString("districtName", null);
        }
        if(!jsonObject.isNull("logoUrl")) {
            returnObject.logoUrl = jsonObject.optString("logoUrl", null);
        }
        returnObject.residentPlaceId = jsonObject.optLong("residentPlaceId");
        if(!jsonObject.isNull("residentPlaceName")) {
            returnObject.residentPlaceName = jsonObject.optString("residentPlaceName", null);
        }
        // optDouble yields NaN when the key is absent or not numeric, which is the marker
        // serialize checks for.
        returnObject.placeLng = jsonObject.optDouble("placeLng");
        returnObject.placeLat = jsonObject.optDouble("placeLat");
        if(!jsonObject.isNull("introduce")) {
            returnObject.introduce = jsonObject.optString("introduce", null);
        }
        // The int is narrowed to a byte, keeping only its low 8 bits: 1 stays 1, 200 becomes -56
        // and 300 becomes 44. Only values from -128 to 127 survive unchanged.
        returnObject.teamType = (byte) jsonObject.optInt("teamType");
        if(!jsonObject.isNull("teamColor")) {
            returnObject.teamColor = jsonObject.optString("teamColor", null);
        }
        // Unlike the string fields, the colour list distinguishes absent (null) from empty (an
        // empty list).
        JSONArray array = jsonObject.optJSONArray("teamColors");
        if(array != null) {
            int len = array.length();
            returnObject.teamColors = new ArrayList<>(len);
            for(int i = 0; i < len; i++) {
                String val = null;
                // Each iteration adds exactly one element, so positions in the list match the JSON
                // array.
                if(!array.isNull(i)) {
                    val = array.optString(i, null);
                    returnObject.teamColors.add(val);
                }else{
                    // add(i, null) appends at the current end because the list size equals i here.
                    // For ["red", null, "blue"] the list becomes red, null, blue.
                    returnObject.teamColors.add(i, null);
                }
            }
        }
        // Same byte narrowing as teamType, so for example 300 reads as 44.
        returnObject.joinType = (byte) jsonObject.optInt("joinType");
        if(!jsonObject.isNull("shortUrl")) {
            returnObject.shortUrl = jsonObject.optString("shortUrl", null);
        }
        returnObject.isJoin = jsonObject.optInt("isJoin");
        returnObject.increasePoint = jsonObject.optLong("increasePoint");
        returnObject.orgId = jsonObject.optLong("orgId");
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("clubId", this.clubId);
        if(this.clubName != null) {
            result.put("clubName", this.clubName);
        }
        if(this.categoryName != null) {
            result.put("categoryName", this.categoryName);
        }
        result.put("categoryId", this.categoryId);
        result.put("foundDate", this.foundDate);
        result.put("uid", this.uid);
        result.put("openMembers", this.openMembers);
        result.put("cityId", this.cityId);
        if(this.cityName != null) {
            result.put("cityName", this.cityName);
        }
        result.put("districtId", this.districtId);
        if(this.districtName != null) {
            result.put("districtName", this.districtName);
        }
        if(this.logoUrl != null) {
            result.put("logoUrl", this.logoUrl);
        }
        result.put("residentPlaceId", this.residentPlaceId);
        if(this.residentPlaceName != null) {
            result.put("residentPlaceName", this.residentPlaceName);
        }
        // JSONObject.put rejects NaN, so a coordinate that was never received is left out.
        if(!Double.isNaN(this.placeLng)) {
            result.put("placeLng", this.placeLng);
        }
        if(!Double.isNaN(this.placeLat)) {
            result.put("placeLat", this.placeLat);
        }
        if(this.introduce != null) {
            result.put("introduce", this.introduce);
        }
        // The byte widens to int for put, so the stored number is the signed byte value, for
        // example -56 for an input of 200.
        result.put("teamType", this.teamType);
        if(this.teamColor != null) {
            result.put("teamColor", this.teamColor);
        }
        if(this.teamColors != null) {
            JSONArray array = new JSONArray();
            for(String val : this.teamColors) {
                // Every element is passed to put, null ones included, so the written array keeps
                // the list's length.
                array.put(val);
            }
            result.put("teamColors", array);
        }
        result.put("joinType", this.joinType);
        if(this.shortUrl != null) {
            result.put("shortUrl", this.shortUrl);
        }
        // isJoin is an int here, unlike the boolean of the same name in Api_CLUB_ClubSearchInfo.
        result.put("isJoin", this.isJoin);
        result.put("increasePoint", this.increasePoint);
        result.put("orgId", this.orgId);
        return result;
    }
}
