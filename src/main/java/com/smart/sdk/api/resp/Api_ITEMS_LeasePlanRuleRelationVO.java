/*
 * Holds one relation row linking a rule to an item and maps it to and from org.json objects.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject), which reads the
 * three numbers and the optional title. serialize writes the same keys back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场租套餐规则明细
 */
public class Api_ITEMS_LeasePlanRuleRelationVO {

    /** 主键ID */
    public long id;

    /** 场租规则ID */
    public long ruleId;

    /** 商品Id */
    public long itemId;

    /** 商品Title */
    public String title;


    public static Api_ITEMS_LeasePlanRuleRelationVO deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }
        return Api_ITEMS_LeasePlanRuleRelationVO.deserialize(new JSONObject(json));
    }

    public static Api_ITEMS_LeasePlanRuleRelationVO deserialize(JSONObject json) throws JSONException {
        // Null, JSON null or an empty object yields null, so callers must check the result before
        // reading fields.
        if(json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_ITEMS_LeasePlanRuleRelationVO vo = new Api_ITEMS_LeasePlanRuleRelationVO();

            vo.id = json.optLong("id");

            vo.ruleId = json.optLong("ruleId");

            vo.itemId = json.optLong("itemId");

            // A missing key and an explicit JSON null both leave title null. Any other value is
            // turned into its string form by optString, so a numeric title such as 12 becomes
            // "12".
            if(!json.isNull("title")) {
                vo.title = json.optString("title", null);
            }
            return vo;
        }
        return null;
    }

    public org.json.JSONObject serialize() throws JSONException {
        org.json.JSONObject object = new org.json.JSONObject();

        object.put("id", id);

        object.put("ruleId", ruleId);

        object.put("itemId", itemId);
        // A null title is omitted from the output rather than written as JSON null, so
        // deserializing the result gives null again.
        if(title != null) {
            object.put("title", title);
        }
        return object;
    }
}
