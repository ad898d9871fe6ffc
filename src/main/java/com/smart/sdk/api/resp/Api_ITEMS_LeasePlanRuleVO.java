/*
 * Holds a lease plan rule and converts it to and from org.json objects. The rule carries sport and
 * cycle codes, a list of day strings, time and date bounds, point costs, creator and modifier
 * users, and its relation rows. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), which reads the scalar keys, copies cycleDayArray and builds each
 * relation through Api_ITEMS_LeasePlanRuleRelationVO.deserialize. serialize mirrors this: it
 * always writes every numeric field but writes the lists and users only when they are non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场租套餐规则详情
 */
public class Api_ITEMS_LeasePlanRuleVO {

    /** 主键ID */
    public long id;

    /** 组织ID */
    public long orgId;

    /** 运动类型 */
    public int sportType;

    /** 种类 */
    public int cycleType;

    /** 可用日期配置 */
    public List<String> cycleDayArray;

    /** 场租开始时间 */
    public long dayStartTime;

    /** 场租结束时间 */
    public long dayEndTime;

    /** 特殊类场租开始日期 */
    public long specialStartDate;

    /** 特殊类场租结束日期 */
    public long specialEndDate;

    /** 创建人复杂类 */
    public Api_ITEMS_UserInfo creatorUser;

    /** 操作人复杂类 */
    public Api_ITEMS_UserInfo modifyUser;

    /** 消耗最大排点 */
    public long maxPoint;

    /** 消耗乐点 */
    public long price;

    /** 创建时间 */
    public long gmtCreated;

    /** 修改时间 */
    public long gmtModified;

    /** 场租套餐规则明细表List */
    public List<Api_ITEMS_LeasePlanRuleRelationVO> leasePlanRuleRelationVOS;


    /**
     * Null or empty text returns null without parsing. Any other text must hold a JSON object, or
     * the JSONObject constructor throws JSONException.
     */
    public static Api_ITEMS_LeasePlanRuleVO deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }
        return Api_ITEMS_LeasePlanRuleVO.deserialize(new JSONObject(json));
    }

    public static Api_ITEMS_LeasePlanRuleVO deserialize(JSONObject json) throws JSONException {
        // An empty object, null or JSON null gives null instead of a rule with zeroed fields.
        if(json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_ITEMS_LeasePlanRuleVO vo = new Api_ITEMS_LeasePlanRuleVO();

            vo.id = json.optLong("id");

            vo.orgId = json.optLong("orgId");

            vo.sportType = json.optInt("sportType");

            vo.cycleType = json.optInt("cycleType");
            // A missing or non-array cycleDayArray leaves the list null, while an empty JSON array
            // gives an empty list.
            org.json.JSONArray dayArray = json.optJSONArray("cycleDayArray");
            if(dayArray != null) {
                int length = dayArray.length();
                vo.cycleDayArray = new ArrayList<String>(length);
                for(int i = 0; i < length; ++i) {
                    // Positions are kept, so ["1", null, "3"] yields a three-entry list with null
                    // in the middle. add(i, ...) appends, because i always equals the current
                    // size.
                    if(!dayArray.isNull(i)) {
                        vo.cycleDayArray.add(i, dayArray.optString(i, null));
                    }
                    else {
                        vo.cycleDayArray.add(i, null);
                    }
                }
            }

            vo.dayStartTime = json.optLong("dayStartTime");

            vo.dayEndTime = json.optLong("dayEndTime");

            vo.specialStartDate = json.optLong("specialStartDate");

            vo.specialEndDate = json.optLong("specialEndDate");
            // Each user key goes through optJSONObject, which gives null when the key is absent or
            // its value is not an object.
            vo.creatorUser = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("creatorUser"));
            vo.modifyUser = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("modifyUser"));

            vo.maxPoint = json.optLong("maxPoint");

            vo.price = json.optLong("price");

            vo.gmtCreated = json.optLong("gmtCreated");

            vo.gmtModified = json.optLong("gmtModified");
            // As with cycleDayArray, a missing or non-array key leaves the list null rather than
            // empty.
            org.json.JSONArray relationArray = json.optJSONArray("leasePlanRuleRelationVOS");
            if(relationArray != null) {
                int length = relationArray.length();
                vo.leasePlanRuleRelationVOS = new ArrayList<Api_ITEMS_LeasePlanRuleRelationVO>(length);
                for(int i = 0; i < length; ++i) {
                    org.json.JSONObject object = relationArray.optJSONObject(i);
                    // Unlike cycleDayArray, entries that are null, not objects or empty are
                    // dropped instead of kept as null. For example, [{"id":1}, null, {}] yields a
                    // single relation.
                    if(object != null && object != JSONObject.NULL && object.length() > 0) {
                        vo.leasePlanRuleRelationVOS.add(Api_ITEMS_LeasePlanRuleRelationVO.deserialize(object));
                    }
                }
            }
            return vo;
        }
        return null;
    }

    public org.json.JSONObject serialize() throws JSONException {
        org.json.JSONObject object = new org.json.JSONObject();

        object.put("id", id);

        object.put("orgId", orgId);

        object.put("sportType", sportType);

        object.put("cycleType", cycleType);
        // The array is written only for a non-null list, so a null list and an empty one stay
        // distinct after a round trip.
        if(cycleDayArray != null) {
            org.json.JSONArray dayArray = new org.json.JSONArray();
            for(String day : cycleDayArray) {
                dayArray.put(day);
            }
            object.put("cycleDayArray", dayArray);
        }

        object.put("dayStartTime", dayStartTime);

        object.put("dayEndTime", dayEndTime);

        object.put("specialStartDate", specialStartDate);

        object.put("specialEndDate", specialEndDate);
        // Each user is written only when set, and its JSON shape comes from
        // Api_ITEMS_UserInfo.serialize.
        if (creatorUser != null) {
            object.put("creatorUser", creatorUser.serialize());
        }
        if (modifyUser != null) {
            object.put("modifyUser", modifyUser.serialize());
        }

        object.put("maxPoint", maxPoint);

        object.put("price", price);

        object.put("gmtCreated", gmtCreated);

        object.put("gmtModified", gmtModified);
        // The relation array is written only for a non-null list, so a list that was absent stays
        // absent.
        if(leasePlanRuleRelationVOS != null) {
            org.json.JSONArray relationArray = new org.json.JSONArray();
            for(Api_ITEMS_LeasePlanRuleRelationVO relation : leasePlanRuleRelationVOS) {
                // Null relations are skipped, so the written array can be shorter than the list.
                // This matches deserialize, which also drops such entries.
                if(relation != null) {
                    relationArray.put(relation.serialize());
                }
            }
            object.put("leasePlanRuleRelationVOS", relationArray);
        }
        return object;
    }
}
