/*
 * Maps a club activity to and from org.json. It shares many keys with Api_CLUB_ActivityDetailInfo
 * but has its own types and defaults. deserialize(String) parses the text and hands off to
 * deserialize(JSONObject), which fills each field by key and calls Api_CLUB_UserInfo for the
 * member list. serialize writes the same keys back, calling each member's serialize. Missing
 * strings and lists stay null and other numbers become 0, and, unlike the detail class, the
 * coordinates and distance also default to 0 rather than NaN.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityOfClubInfo {

    /**
     * Null or empty text returns null, and malformed text throws JSONException from the JSONObject
     * constructor.
     */
    public static Api_CLUB_ActivityOfClubInfo deserialize(String jsonStr) throws JSONException {
    	if(jsonStr == null || jsonStr.isEmpty())return null;
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_CLUB_ActivityOfClubInfo deserialize(JSONObject jsonObj) throws JSONException {
    	// Returns null for {} as well as for null and JSON null, so an empty payload yields no
    	// object.
    	if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)return null;
        Api_CLUB_ActivityOfClubInfo obj = new Api_CLUB_ActivityOfClubInfo();
        obj.activityId = jsonObj.optLong("activityId");
        if(!jsonObj.isNull("activityName"))
            obj.activityName = jsonObj.optString("activityName", null);
        if(!jsonObj.isNull("goodsNo"))
            obj.goodsNo = jsonObj.optString("goodsNo", null);
        if(!jsonObj.isNull("planner"))
            obj.planner = jsonObj.optString("planner", null);
        if(!jsonObj.isNull("mobile"))
            obj.mobile = jsonObj.optString("mobile", null);
        // The fees are read as int here, while Api_CLUB_ActivityDetailInfo reads the same keys as
        // long.
        obj.femaleFee = jsonObj.optInt("femaleFee");
        obj.maleFee = jsonObj.optInt("maleFee");
        obj.startTime = jsonObj.optLong("startTime");
        obj.endTime = jsonObj.optLong("endTime");
        obj.signEndTime = jsonObj.optLong("signEndTime");
        obj.limitNum = jsonObj.optInt("limitNum");
        obj.alreadySignTotalNum = jsonObj.optInt("alreadySignTotalNum");
        // Narrowing to byte keeps only the low 8 bits, so 200 becomes -56. The same applies to
        // isSettle, isJoinClub and isSignUp.
        obj.activityType = (byte)jsonObj.optInt("activityType");
        if(!jsonObj.isNull("activityDesc"))
            obj.activityDesc = jsonObj.optString("activityDesc", null);
        if(!jsonObj.isNull("placeName"))
            obj.placeName = jsonObj.optString("placeName", null);
        if(!jsonObj.isNull("placeAddress"))
            obj.placeAddress = jsonObj.optString("placeAddress", null);
        // Missing or non-numeric coordinates and distance become 0.
        obj.lng = jsonObj.optDouble("lng", 0);
        // Because these default to 0, serialize always writes lng, lat and distance, and a round
        // trip turns absent keys into 0.
        obj.lat = jsonObj.optDouble("lat", 0);
        obj.distance = jsonObj.optDouble("distance", 0);
        obj.isSettle = (byte)jsonObj.optInt("isSettle");
        obj.gmtCreated = jsonObj.optLong("gmtCreated");
        obj.gmtModified = jsonObj.optLong("gmtModified");
        if(!jsonObj.isNull("clubName"))
            obj.clubName = jsonObj.optString("clubName", null);
        if(!jsonObj.isNull("logUrl"))
            obj.logUrl = jsonObj.optString("logUrl", null);
        if(!jsonObj.isNull("categoryName"))
            obj.categoryName = jsonObj.optString("categoryName", null);
        obj.isJoinClub = (byte)jsonObj.optInt("isJoinClub");
        obj.isSignUp = (byte)jsonObj.optInt("isSignUp");
        obj.clubId = jsonObj.optLong("clubId");
        // A missing or non-array key leaves the list null. Entries that are not objects or are
        // empty objects are dropped, so the list can be shorter than arrLen.
        JSONArray activityMemberList_JsonArr = jsonObj.optJSONArray("activityMemberList");
        if(activityMemberList_JsonArr != null){
            int arrLen = activityMemberList_JsonArr.length();
            obj.activityMemberList = new ArrayList<Api_CLUB_UserInfo>(arrLen);
            for(int i = 0; i < arrLen; i++){
                JSONObject json = activityMemberList_JsonArr.optJSONObject(i);
                if(json != null && json != JSONObject.NULL && json.length() > 0) {
                    obj.activityMemberList.add(Api_CLUB_UserInfo.deserialize(json));
                }
            }
        }
        if(!jsonObj.isNull("imagUrl"))
            obj.imagUrl = jsonObj.optString("imagUrl", null);
        if(!jsonObj.isNull("jerseyColor"))
            obj.jerseyColor = jsonObj.optString("jerseyColor", null);
        obj.opponentId = jsonObj.optLong("opponentId");
        obj.perCapitaBudget = jsonObj.optLong("perCapitaBudget");
        obj.homeTeamScore = jsonObj.optInt("homeTeamScore");
        obj.visitingTeamScore = jsonObj.optInt("visitingTeamScore");
        return obj;
    }

    /**
     * Null strings and a null list are left out, while every primitive field is written, including
     * those that are 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("activityId", activityId);
        if(this.activityName != null)
            jsonObj.put("activityName", this.activityName);
        if(this.goodsNo != null)
            jsonObj.put("goodsNo", this.goodsNo);
        if(this.planner != null)
            jsonObj.put("planner", this.planner);
        if(this.mobile != null)
            jsonObj.put("mobile", this.mobile);
        jsonObj.put("femaleFee", femaleFee);
        jsonObj.put("maleFee", maleFee);
        jsonObj.put("startTime", startTime);
        jsonObj.put("endTime", endTime);
        jsonObj.put("signEndTime", signEndTime);
        jsonObj.put("limitNum", limitNum);
        jsonObj.put("alreadySignTotalNum", alreadySignTotalNum);
        jsonObj.put("activityType", activityType);
        if(this.activityDesc != null)
            jsonObj.put("activityDesc", this.activityDesc);
        if(this.placeName != null)
            jsonObj.put("placeName", this.placeName);
        if(this.placeAddress != null)
            jsonObj.put("placeAddress", this.placeAddress);
        // put throws JSONException when lng, lat or distance is NaN or infinite.
        jsonObj.put("lng", lng);
        jsonObj.put("lat", lat);
        jsonObj.put("distance", distance);
        jsonObj.put("isSettle", isSettle);
        jsonObj.put("gmtCreated", gmtCreated);
        jsonObj.put("gmtModified", gmtModified);
        if(this.clubName != null)
            jsonObj.put("clubName", this.clubName);
        if(this.logUrl != null)
            jsonObj.put("logUrl", this.logUrl);
        if(this.categoryName != null)
            jsonObj.put("categoryName", this.categoryName);
        jsonObj.put("isJoinClub", isJoinClub);
        jsonObj.put("isSignUp", isSignUp);
        jsonObj.put("clubId", clubId);
        // An empty list is written as [] and read back as an empty list. Null members are skipped,
        // and a member serialize that throws aborts the whole call.
        if(this.activityMemberList != null){
            JSONArray arr = new JSONArray();
            for(Api_CLUB_UserInfo item : activityMemberList ){
                if(item != null) 
                    arr.put( item.serialize());
            }
            jsonObj.put("activityMemberList", arr);
        }
        if(this.imagUrl != null)
            jsonObj.put("imagUrl", this.imagUrl);
        if(this.jerseyColor != null)
            jsonObj.put("jerseyColor", this.jerseyColor);
        jsonObj.put("opponentId", opponentId);
        jsonObj.put("perCapitaBudget", perCapitaBudget);
        jsonObj.put("homeTeamScore", homeTeamScore);
        jsonObj.put("visitingTeamScore", visitingTeamScore);
        return jsonObj;
    }

    public long activityId;
    public String activityName;
    public String goodsNo;
    public String planner;
    public String mobile;
    public int femaleFee;
    public int maleFee;
    public long startTime;
    public long endTime;
    public long signEndTime;
    public int limitNum;
    public int alreadySignTotalNum;
    public byte activityType;
    public String activityDesc;
    public String placeName;
    public String placeAddress;
    /**
     * Holds 0 both when the payload lacked the key and when it held a non-numeric value, so 0
     * cannot be told apart from a real coordinate of 0.
     */
    public double lng;
    public double lat;
    public double distance;
    public byte isSettle;
    public long gmtCreated;
    public long gmtModified;
    public String clubName;
    /**
     * Filled from the logUrl key, which is a different key from the logoUrl read by
     * Api_CLUB_ActivityDetailInfo.
     */
    public String logUrl;
    public String categoryName;
    public byte isJoinClub;
    public byte isSignUp;
    public long clubId;
    /**
     * Null when the key was missing; otherwise holds only the entries that were non-empty objects.
     */
    public List<Api_CLUB_UserInfo> activityMemberList;
    public String imagUrl;
    public String jerseyColor;
    public long opponentId;
    public long perCapitaBudget;
    public int homeTeamScore;
    public int visitingTeamScore;
}
