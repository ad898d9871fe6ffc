/*
 * Holds a club summary for administration views, with identifiers, names, counts and amounts, and
 * copies it to and from org.json objects. Each JSON key equals the field name exactly, including
 * the capitalised ClubAvailabilityPoint, so renaming a field changes the wire format on both
 * sides. deserialize and serialize visit the fields in the same order. Numeric fields default to 0
 * when absent and are always written back, while string fields stay null when absent and are then
 * omitted.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubAdminInfo {
    public long clubId;
    public String clubName;
    public String categoryName;
    public int categoryId;
    public long uid;
    public long orgId;
    public String logoUrl;
    public long totalAmount;
    public int totalActivityCount;
    public int memberCount;
    public int signActivityCount;
    public String clubNamePinYin;
    public String cityName;
    public String districtName;
    public long ClubAvailabilityPoint;
    public long incomeAmount;
    public long chargeAmount;
    public int sources;
    public long operaterId;

    public static Api_CLUB_ClubAdminInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ClubAdminInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ClubAdminInfo deserialize(JSONObject jsonObject) throws JSONException {
        // A null input, JSONObject.NULL or an object with no keys gives null rather than an
        // instance. So {} yields null, while {"clubId":0} yields an object with every field at its
        // default.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ClubAdminInfo returnObject = new Api_CLUB_ClubAdminInfo();
        // optLong accepts numeric strings as well as numbers and falls back to 0 for anything
        // else, so a missing clubId cannot be told apart from a real 0.
        returnObject.clubId = jsonObject.optLong("clubId");
        if(!jsonObject.isNull("clubName")) {
            // The isNull check keeps a JSON null from being stored as text. A non-string value
            // such as a number is stored in its text form by optString.
            returnObject.clubName = jsonObject.optString("clubName", null);
        }
        if(!jsonObject.isNull("categoryName")) {
            returnObject.categoryName = jsonObject.optString("categoryName", null);
        }
        returnObject.categoryId = jsonObject.optInt("categoryId");
        returnObject.uid = jsonObject.optLong("uid");
        returnObject.orgId = jsonObject.optLong("orgId");
        if(!jsonObject.isNull("logoUrl")) {
            returnObject.logoUrl = jsonObject.optString("logoUrl", null);
        }
        // Amounts are held as whole numbers in long, so a fractional JSON value such as 12.7 is
        // cut to 12 by optLong.
        returnObject.totalAmount = jsonObject.optLong("totalAmount");
        returnObject.totalActivityCount = jsonObject.optInt("totalActivityCount");
        returnObject.memberCount = jsonObject.optInt("memberCount");
        returnObject.signActivityCount = jsonObject.optInt("signActivityCount");
        if(!jsonObject.isNull("clubNamePinYin")) {
            returnObject.clubNamePinYin = jsonObject.optString("clubNamePinYin", null);
        }
        if(!jsonObject.isNull("cityName")) {
            returnObject.cityName = jsonObject.optString("cityName", null);
        }
        if(!jsonObject.isNull("districtName")) {
            returnObject.districtName = jsonObject.optString("districtName", null);
        }
        returnObject.ClubAvailabilityPoint = jsonObject.optLong("ClubAvailabilityPoint");
        returnObject.incomeAmount = jsonObject.optLong("incomeAmount");
        returnObject.chargeAmount = jsonObject.optLong("chargeAmount");
        returnObject.sources = jsonObject.optInt("sources");
        returnObject.operaterId = jsonObject.optLong("operaterId");
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        // Primitive fields are written unconditionally, so a field that was absent on input
        // appears here as 0.
        result.put("clubId", this.clubId);
        // Strings are written only when non-null, which keeps absent names out of the output
        // instead of writing JSON null.
        if(this.clubName != null) {
            result.put("clubName", this.clubName);
        }
        if(this.categoryName != null) {
            result.put("categoryName", this.categoryName);
        }
        result.put("categoryId", this.categoryId);
        result.put("uid", this.uid);
        result.put("orgId", this.orgId);
        if(this.logoUrl != null) {
            result.put("logoUrl", this.logoUrl);
        }
        result.put("totalAmount", this.totalAmount);
        result.put("totalActivityCount", this.totalActivityCount);
        result.put("memberCount", this.memberCount);
        result.put("signActivityCount", this.signActivityCount);
        if(this.clubNamePinYin != null) {
            result.put("clubNamePinYin", this.clubNamePinYin);
        }
        if(this.cityName != null) {
            result.put("cityName", this.cityName);
        }
        if(this.districtName != null) {
            result.put("districtName", this.districtName);
        }
        result.put("ClubAvailabilityPoint", this.ClubAvailabilityPoint);
        result.put("incomeAmount", this.incomeAmount);
        result.put("chargeAmount", this.chargeAmount);
        result.put("sources", this.sources);
        result.put("operaterId", this.operaterId);
        return result;
    }
}
