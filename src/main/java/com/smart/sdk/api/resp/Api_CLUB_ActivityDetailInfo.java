/*
 * Maps one club activity to and from org.json objects. deserialize(String) parses the text and
 * hands off to deserialize(JSONObject), which fills each public field by key and calls
 * Api_CLUB_UserInfo and Api_CLUB_ItemSkuInfo for the two lists. serialize writes the same keys
 * back, calling each list element's own serialize. A missing key leaves a string or list null and
 * an integral number 0, except lat, lng and distance, which become NaN. Every call builds a new
 * object, and no state is shared between calls.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityDetailInfo {

    /**
     * Null or empty text returns null without parsing, and malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_CLUB_ActivityDetailInfo deserialize(String jsonStr) throws JSONException {
    	if(jsonStr == null || jsonStr.isEmpty())return null;
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * An empty object such as {} returns null rather than an instance holding all defaults, so
     * callers must check for null even after a successful parse.
     */
    public static Api_CLUB_ActivityDetailInfo deserialize(JSONObject jsonObj) throws JSONException {
    	if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)return null;
        Api_CLUB_ActivityDetailInfo obj = new Api_CLUB_ActivityDetailInfo();
        // optLong and optInt return 0 when the key is missing or its value cannot be read as a
        // number, so an absent id looks the same as an id of 0.
        obj.activityId = jsonObj.optLong("activityId");
        obj.uid = jsonObj.optInt("uid");
        // isNull is true both for a missing key and for an explicit JSON null, and either case
        // leaves the field null. A non-string value such as a number is kept in its string form by
        // optString.
        if(!jsonObj.isNull("imagUrl"))
            obj.imagUrl = jsonObj.optString("imagUrl", null);
        if(!jsonObj.isNull("mobile"))
            obj.mobile = jsonObj.optString("mobile", null);
        if(!jsonObj.isNull("planner"))
            obj.planner = jsonObj.optString("planner", null);
        if(!jsonObj.isNull("activityName"))
            obj.activityName = jsonObj.optString("activityName", null);
        obj.startTime = jsonObj.optLong("startTime");
        obj.endTime = jsonObj.optLong("endTime");
        obj.limitNum = jsonObj.optInt("limitNum");
        obj.signEndTime = jsonObj.optLong("signEndTime");
        obj.categoryId = jsonObj.optInt("categoryId");
        if(!jsonObj.isNull("categoryName"))
            obj.categoryName = jsonObj.optString("categoryName", null);
        obj.placeId = jsonObj.optInt("placeId");
        if(!jsonObj.isNull("placeAddress"))
            obj.placeAddress = jsonObj.optString("placeAddress", null);
        // The cast keeps only the low 8 bits, so values outside -128..127 wrap around; for example
        // 300 becomes 44 and 200 becomes -56.
        obj.activityType = (byte)jsonObj.optInt("activityType");
        if(!jsonObj.isNull("activityDesc"))
            obj.activityDesc = jsonObj.optString("activityDesc", null);
        obj.clubId = jsonObj.optLong("clubId");
        if(!jsonObj.isNull("clubName"))
            obj.clubName = jsonObj.optString("clubName", null);
        if(!jsonObj.isNull("placeName"))
            obj.placeName = jsonObj.optString("placeName", null);
        if(!jsonObj.isNull("logoUrl"))
            obj.logoUrl = jsonObj.optString("logoUrl", null);
        obj.cityId = jsonObj.optInt("cityId");
        // optDouble with no default gives NaN for a missing or non-numeric value, and serialize
        // then leaves that key out.
        obj.lat = jsonObj.optDouble("lat");
        obj.lng = jsonObj.optDouble("lng");
        obj.distance = jsonObj.optDouble("distance");
        obj.districtId = jsonObj.optInt("districtId");
        obj.isCancelSignUp = (byte)jsonObj.optInt("isCancelSignUp");
        obj.cancelTimeLimit = jsonObj.optInt("cancelTimeLimit");
        // Both fees are read as long here, while Api_CLUB_ActivityOfClubInfo reads the same keys
        // as int.
        obj.maleFee = jsonObj.optLong("maleFee");
        obj.femaleFee = jsonObj.optLong("femaleFee");
        if(!jsonObj.isNull("goodsNo"))
            obj.goodsNo = jsonObj.optString("goodsNo", null);
        obj.alreadySignTotalNum = jsonObj.optInt("alreadySignTotalNum");
        obj.status = (byte)jsonObj.optInt("status");
        obj.isSettle = (byte)jsonObj.optInt("isSettle");
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, which leaves the list null rather than empty.
        JSONArray activityMemberList_JsonArr = jsonObj.optJSONArray("activityMemberList");
        if(activityMemberList_JsonArr != null){
            int arrLen = activityMemberList_JsonArr.length();
            // arrLen is only the starting capacity, because the loop below drops some entries. For
            // example, a three-entry array whose middle entry is {} gives a two-element list.
            obj.activityMemberList = new ArrayList<Api_CLUB_UserInfo>(arrLen);
            for(int i = 0; i < arrLen; i++){
                JSONObject json = activityMemberList_JsonArr.optJSONObject(i);
                // Entries that are not objects, are JSON null or are empty objects are dropped
                // rather than added as null.
                if(json != null && json != JSONObject.NULL && json.length() > 0) {
                    obj.activityMemberList.add(Api_CLUB_UserInfo.deserialize(json));
                }
            }
        }
        obj.isSignUp = (byte)jsonObj.optInt("isSignUp");
        obj.isJoin = (byte)jsonObj.optInt("isJoin");
        obj.signUpType = (byte)jsonObj.optInt("signUpType");
        if(!jsonObj.isNull("shareUrl"))
            obj.shareUrl = jsonObj.optString("shareUrl", null);
        // The same rules apply as for activityMemberList: a missing or non-array key gives a null
        // list, and non-object or empty entries are dropped.
        JSONArray itemSkuInfoList_JsonArr = jsonObj.optJSONArray("itemSkuInfoList");
        if(itemSkuInfoList_JsonArr != null){
            int arrLen = itemSkuInfoList_JsonArr.length();
            obj.itemSkuInfoList = new ArrayList<Api_CLUB_ItemSkuInfo>(arrLen);
            for(int i = 0; i < arrLen; i++){
                JSONObject json = itemSkuInfoList_JsonArr.optJSONObject(i);
                if(json != null && json != JSONObject.NULL && json.length() > 0) {
                    obj.itemSkuInfoList.add(Api_CLUB_ItemSkuInfo.deserialize(json));
                }
            }
        }
        obj.increasePoint = jsonObj.optInt("increasePoint");
        if(!jsonObj.isNull("jerseyColor"))
            obj.jerseyColor = jsonObj.optString("jerseyColor", null);
        obj.opponentId = jsonObj.optLong("opponentId");
        obj.perCapitaBudget = jsonObj.optLong("perCapitaBudget");
        obj.homeTeamScore = jsonObj.optInt("homeTeamScore");
        obj.visitingTeamScore = jsonObj.optInt("visitingTeamScore");
        obj.sportType = jsonObj.optInt("sportType");
        obj.severalPeople = jsonObj.optInt("severalPeople");
        if(!jsonObj.isNull("severalPeopleView"))
            obj.severalPeopleView = jsonObj.optString("severalPeopleView", null);
        if(!jsonObj.isNull("opponentName"))
            obj.opponentName = jsonObj.optString("opponentName", null);
        obj.opponentType = jsonObj.optInt("opponentType");
        if(!jsonObj.isNull("opponentLogoUrl"))
            obj.opponentLogoUrl = jsonObj.optString("opponentLogoUrl", null);
        obj.whetherInitiate = jsonObj.optInt("whetherInitiate");
        if(!jsonObj.isNull("activityImageUrl"))
            obj.activityImageUrl = jsonObj.optString("activityImageUrl", null);
        obj.departmentId = jsonObj.optLong("departmentId");
        obj.orgId = jsonObj.optLong("orgId");
        return obj;
    }

    /**
     * Primitive fields are always written, even when 0, except NaN doubles, which are left out
     * so deserialize reads them back as NaN. Null strings and null lists are left out
     * rather than written as JSON null, so deserialize reads them back as null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("activityId", activityId);
        jsonObj.put("uid", uid);
        if(this.imagUrl != null)
            jsonObj.put("imagUrl", this.imagUrl);
        if(this.mobile != null)
            jsonObj.put("mobile", this.mobile);
        if(this.planner != null)
            jsonObj.put("planner", this.planner);
        if(this.activityName != null)
            jsonObj.put("activityName", this.activityName);
        jsonObj.put("startTime", startTime);
        jsonObj.put("endTime", endTime);
        jsonObj.put("limitNum", limitNum);
        jsonObj.put("signEndTime", signEndTime);
        jsonObj.put("categoryId", categoryId);
        if(this.categoryName != null)
            jsonObj.put("categoryName", this.categoryName);
        jsonObj.put("placeId", placeId);
        if(this.placeAddress != null)
            jsonObj.put("placeAddress", this.placeAddress);
        jsonObj.put("activityType", activityType);
        if(this.activityDesc != null)
            jsonObj.put("activityDesc", this.activityDesc);
        jsonObj.put("clubId", clubId);
        if(this.clubName != null)
            jsonObj.put("clubName", this.clubName);
        if(this.placeName != null)
            jsonObj.put("placeName", this.placeName);
        if(this.logoUrl != null)
            jsonObj.put("logoUrl", this.logoUrl);
        jsonObj.put("cityId", cityId);
        // put throws JSONException for NaN or infinite doubles. A value read from a payload that
        // lacked lat, lng or distance is NaN, so it is left out and read back as NaN.
        if(!Double.isNaN(lat))
            jsonObj.put("lat", lat);
        if(!Double.isNaN(lng))
            jsonObj.put("lng", lng);
        if(!Double.isNaN(distance))
            jsonObj.put("distance", distance);
        jsonObj.put("districtId", districtId);
        jsonObj.put("isCancelSignUp", isCancelSignUp);
        jsonObj.put("cancelTimeLimit", cancelTimeLimit);
        jsonObj.put("maleFee", maleFee);
        jsonObj.put("femaleFee", femaleFee);
        if(this.goodsNo != null)
            jsonObj.put("goodsNo", this.goodsNo);
        jsonObj.put("alreadySignTotalNum", alreadySignTotalNum);
        jsonObj.put("status", status);
        jsonObj.put("isSettle", isSettle);
        // An empty list is still written as [], which deserialize reads back as an empty list
        // rather than null. Null elements are skipped, so a list [a, null] becomes a one-element
        // array.
        if(this.activityMemberList != null){
            JSONArray arr = new JSONArray();
            // A JSONException from any element's serialize aborts the whole call, and no partial
            // object is returned.
            for(Api_CLUB_UserInfo item : activityMemberList ){
                if(item != null) 
                    arr.put( item.serialize());
            }
            jsonObj.put("activityMemberList", arr);
        }
        jsonObj.put("isSignUp", isSignUp);
        jsonObj.put("isJoin", isJoin);
        jsonObj.put("signUpType", signUpType);
        if(this.shareUrl != null)
            jsonObj.put("shareUrl", this.shareUrl);
        if(this.itemSkuInfoList != null){
            JSONArray arr = new JSONArray();
            for(Api_CLUB_ItemSkuInfo item : itemSkuInfoList ){
                if(item != null) 
                    arr.put( item.serialize());
            }
            jsonObj.put("itemSkuInfoList", arr);
        }
        jsonObj.put("increasePoint", increasePoint);
        if(this.jerseyColor != null)
            jsonObj.put("jerseyColor", this.jerseyColor);
        jsonObj.put("opponentId", opponentId);
        jsonObj.put("perCapitaBudget", perCapitaBudget);
        jsonObj.put("homeTeamScore", homeTeamScore);
        jsonObj.put("visitingTeamScore", visitingTeamScore);
        jsonObj.put("sportType", sportType);
        jsonObj.put("severalPeople", severalPeople);
        if(this.severalPeopleView != null)
            jsonObj.put("severalPeopleView", this.severalPeopleView);
        if(this.opponentName != null)
            jsonObj.put("opponentName", this.opponentName);
        jsonObj.put("opponentType", opponentType);
        if(this.opponentLogoUrl != null)
            jsonObj.put("opponentLogoUrl", this.opponentLogoUrl);
        jsonObj.put("whetherInitiate", whetherInitiate);
        if(this.activityImageUrl != null)
            jsonObj.put("activityImageUrl", this.activityImageUrl);
        jsonObj.put("departmentId", departmentId);
        jsonObj.put("orgId", orgId);
        return jsonObj;
    }

    public long activityId;
    public int uid;
    public String imagUrl;
    public String mobile;
    public String planner;
    public String activityName;
    public long startTime;
    public long endTime;
    public int limitNum;
    public long signEndTime;
    public int categoryId;
    public String categoryName;
    public int placeId;
    public String placeAddress;
    /**
     * The byte-typed flags and codes are written by serialize as plain JSON numbers and narrowed
     * back to byte when read. These are activityType, isCancelSignUp, status, isSettle, isSignUp,
     * isJoin and signUpType.
     */
    public byte activityType;
    public String activityDesc;
    public long clubId;
    public String clubName;
    public String placeName;
    public String logoUrl;
    public int cityId;
    /**
     * These hold NaN after reading a payload that lacked them, so check them with Double.isNaN
     * before using them in arithmetic.
     */
    public double lat;
    public double lng;
    public double distance;
    public int districtId;
    public byte isCancelSignUp;
    public int cancelTimeLimit;
    public long maleFee;
    public long femaleFee;
    public String goodsNo;
    public int alreadySignTotalNum;
    public byte status;
    public byte isSettle;
    /**
     * Both lists are null when their key was missing, and they can hold fewer entries than the
     * source array.
     */
    public List<Api_CLUB_UserInfo> activityMemberList;
    public byte isSignUp;
    public byte isJoin;
    public byte signUpType;
    public String shareUrl;
    public List<Api_CLUB_ItemSkuInfo> itemSkuInfoList;
    public int increasePoint;
    public String jerseyColor;
    public long opponentId;
    public long perCapitaBudget;
    public int homeTeamScore;
    public int visitingTeamScore;
    public int sportType;
    public int severalPeople;
    public String severalPeopleView;
    public String opponentName;
    public int opponentType;
    public String opponentLogoUrl;
    public int whetherInitiate;
    public String activityImageUrl;
    public long departmentId;
    public long orgId;
}
