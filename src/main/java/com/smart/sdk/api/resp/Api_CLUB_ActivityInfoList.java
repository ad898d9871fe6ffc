/*
 * Maps one page of club activities to and from org.json. A page holds pageNo, a hasNext flag,
 * commentNum and a list of Api_CLUB_ActivityDetailInfo, and each list element uses that class's
 * own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityInfoList {

    public static Api_CLUB_ActivityInfoList deserialize(String jsonStr) throws JSONException {
    	if(jsonStr == null || jsonStr.isEmpty())return null;
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for null, JSON null or an empty object. Otherwise a missing hasNext reads as
     * false, and a missing pageNo or commentNum reads as 0.
     */
    public static Api_CLUB_ActivityInfoList deserialize(JSONObject jsonObj) throws JSONException {
    	if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)return null;
        Api_CLUB_ActivityInfoList obj = new Api_CLUB_ActivityInfoList();
        obj.pageNo = jsonObj.optInt("pageNo");
        obj.hasNext = jsonObj.optBoolean("hasNext");
        JSONArray activityDetailInfoList_JsonArr = jsonObj.optJSONArray("activityDetailInfoList");
        if(activityDetailInfoList_JsonArr != null){
            int arrLen = activityDetailInfoList_JsonArr.length();
            // A missing or non-array activityDetailInfoList leaves the list null. Non-object and
            // empty entries are dropped, so the list can be shorter than arrLen.
            obj.activityDetailInfoList = new ArrayList<Api_CLUB_ActivityDetailInfo>(arrLen);
            for(int i = 0; i < arrLen; i++){
                JSONObject json = activityDetailInfoList_JsonArr.optJSONObject(i);
                if(json != null && json != JSONObject.NULL && json.length() > 0) {
                    obj.activityDetailInfoList.add(Api_CLUB_ActivityDetailInfo.deserialize(json));
                }
            }
        }
        obj.commentNum = jsonObj.optInt("commentNum");
        return obj;
    }

    /**
     * Null list elements are skipped. If any detail has an infinite lat, lng or distance, its
     * serialize throws and that aborts the whole page.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("pageNo", pageNo);
        jsonObj.put("hasNext", hasNext);
        if(this.activityDetailInfoList != null){
            JSONArray arr = new JSONArray();
            for(Api_CLUB_ActivityDetailInfo item : activityDetailInfoList ){
                if(item != null) 
                    arr.put( item.serialize());
            }
            jsonObj.put("activityDetailInfoList", arr);
        }
        jsonObj.put("commentNum", commentNum);
        return jsonObj;
    }

    public int pageNo;
    public boolean hasNext;
    public List<Api_CLUB_ActivityDetailInfo> activityDetailInfoList;
    public int commentNum;
}
