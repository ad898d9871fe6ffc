/*
 * Holds one crew entry of an arranged campaign and converts it to and from a JSON object. The
 * entry has ids for itself, the campaign, order, user, organisation, captain and recommender, plus
 * team, score, status and flag codes and an area. deserialize copies each key into the matching
 * public field with a default for its type, and serialize writes the fields back under the same
 * key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ArrangeCampaignCrewInfo {

    /*id*/
    public long id;  

    /*编排活动*/
    public long arrangeCampaignId;  

    /*订单id*/
    public long orderId;  

    /*用户ID*/
    public long userId;  

    /*手机号*/
    public String phone;  

    /*用户*/
    public String userName;  

    /*团体ID*/
    public long orgId;  

    /*团体/单位名称*/
    public String orgName;  

    /*组织类型*/
    public int orgType;  

    /*队伍颜色*/
    public int teamColors;  

    /*分值*/
    public int score;  

    /*队长用户ID*/
    public long captainId;  

    /*是否为队长*/
    public int whetherTeamCaptain;  

    /*是否倡议方*/
    public int whetherInitiate;  

    /*是否为组织方*/
    public int whetherOrg;  

    /*是否获奖*/
    public int whetherWin;  

    /*是否系统管理员添加*/
    public int adminAdd;  

    /*推荐人ID*/
    public long recommendId;  

    /*gmtCreate*/
    public long gmtCreate;  

    /*gmtModify*/
    public long gmtModify;  

    /**
     * outId, outType and count are read and written under their own names like the other numbers,
     * and each becomes 0 when its key is missing.
     */
    public long outId;  

    public int outType;  

    /*状态*/
    public int status;  

    /*支付结果*/
    public boolean payResult;  

    /*所在区域*/
    public String area;  

    public int count;  

    /**
     * deserialize
     *  Api_TRADEMANAGER_ArrangeCampaignCrewInfo  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRADEMANAGER_ArrangeCampaignCrewInfo deserialize(String inStr) throws JSONException{
        // A null or empty string returns null without parsing, and text that is not a JSON object
        // throws JSONException.
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRADEMANAGER_ArrangeCampaignCrewInfo  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRADEMANAGER_ArrangeCampaignCrewInfo deserialize(JSONObject jo) throws JSONException {
        // An empty object such as {} also returns null, not an entry with every field at its
        // default.
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRADEMANAGER_ArrangeCampaignCrewInfo result = new Api_TRADEMANAGER_ArrangeCampaignCrewInfo();
        result.id = jo.optLong("id");
        result.arrangeCampaignId = jo.optLong("arrangeCampaignId");
        result.orderId = jo.optLong("orderId");
        result.userId = jo.optLong("userId");
        // Each of the four string fields is guarded by isNull, so a missing key or a JSON null
        // leaves it null.
        if (!jo.isNull("phone"))result.phone = jo.optString("phone", null);
        if (!jo.isNull("userName"))result.userName = jo.optString("userName", null);
        result.orgId = jo.optLong("orgId");
        if (!jo.isNull("orgName"))result.orgName = jo.optString("orgName", null);
        result.orgType = jo.optInt("orgType");
        result.teamColors = jo.optInt("teamColors");
        result.score = jo.optInt("score");
        result.captainId = jo.optLong("captainId");
        // The whether flags and adminAdd are ints, not booleans, so they hold whatever integer the
        // packet carries and 0 when absent; payResult is the only field read as a boolean.
        result.whetherTeamCaptain = jo.optInt("whetherTeamCaptain");
        result.whetherInitiate = jo.optInt("whetherInitiate");
        result.whetherOrg = jo.optInt("whetherOrg");
        result.whetherWin = jo.optInt("whetherWin");
        result.adminAdd = jo.optInt("adminAdd");
        result.recommendId = jo.optLong("recommendId");
        result.gmtCreate = jo.optLong("gmtCreate");
        result.gmtModify = jo.optLong("gmtModify");
        result.outId = jo.optLong("outId");
        result.outType = jo.optInt("outType");
        result.status = jo.optInt("status");
        // A missing payResult reads as false, which cannot be told apart from an explicit false.
        result.payResult = jo.optBoolean("payResult");
        if (!jo.isNull("area"))result.area = jo.optString("area", null);
        result.count = jo.optInt("count");
        return result;
    }

    /**
     * serialize
     *  Api_TRADEMANAGER_ArrangeCampaignCrewInfo to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        // From {"id":7,"phone":null} the fields become id 7, every other number 0, payResult false
        // and all four strings null, so this returns the 22 non-string keys (id 7, the rest 0 or
        // false) and no phone key.
        JSONObject jo = new JSONObject();
            jo.put("id", id);
            jo.put("arrangeCampaignId", arrangeCampaignId);
            jo.put("orderId", orderId);
            jo.put("userId", userId);
            if (null != phone)jo.put("phone", phone);
            if (null != userName)jo.put("userName", userName);
            jo.put("orgId", orgId);
            if (null != orgName)jo.put("orgName", orgName);
            jo.put("orgType", orgType);
            jo.put("teamColors", teamColors);
            jo.put("score", score);
            jo.put("captainId", captainId);
            jo.put("whetherTeamCaptain", whetherTeamCaptain);
            jo.put("whetherInitiate", whetherInitiate);
            jo.put("whetherOrg", whetherOrg);
            jo.put("whetherWin", whetherWin);
            jo.put("adminAdd", adminAdd);
            jo.put("recommendId", recommendId);
            jo.put("gmtCreate", gmtCreate);
            jo.put("gmtModify", gmtModify);
            jo.put("outId", outId);
            jo.put("outType", outType);
            jo.put("status", status);
            jo.put("payResult", payResult);
            // area is left out when null, while count, like every number and payResult, is always
            // written.
            if (null != area)jo.put("area", area);
            jo.put("count", count);
        return jo;
    }
}
