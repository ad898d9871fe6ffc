/*
 * Holds one lease plan bundle entry and converts it to and from org.json objects. The string
 * overload of deserialize parses the text and hands it to the JSONObject overload, which reads
 * each field by its key. serialize writes the fields back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场租套餐详情
 */
public class Api_ITEMS_LeasePlanBundleVO {

    /** 主键ID */
    public long id;

    /** 组织ID */
    public long orgId;

    /** 星期几 */
    public int dayOfWeek;

    /** 商品Id */
    public long itemId;

    /** 开始时间 */
    public long startTime;

    /** 结束时间 */
    public long endTime;

    /** 操作人复杂类 */
    public Api_ITEMS_UserInfo modifyUser;


    public static Api_ITEMS_LeasePlanBundleVO deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }
        return Api_ITEMS_LeasePlanBundleVO.deserialize(new JSONObject(json));
    }

    public static Api_ITEMS_LeasePlanBundleVO deserialize(JSONObject json) throws JSONException {
        // Null, JSON null and an empty object all yield null rather than an object full of zeros.
        if(json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_ITEMS_LeasePlanBundleVO vo = new Api_ITEMS_LeasePlanBundleVO();

            // optLong and optInt return 0 for a missing or unparsable key, so an absent number
            // cannot be told apart from a real zero.
            vo.id = json.optLong("id");

            vo.orgId = json.optLong("orgId");

            vo.dayOfWeek = json.optInt("dayOfWeek");

            vo.itemId = json.optLong("itemId");

            vo.startTime = json.optLong("startTime");

            vo.endTime = json.optLong("endTime");
            // optJSONObject gives null when modifyUser is absent or is not an object, and that
            // null is passed on to the nested deserializer.
            vo.modifyUser = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("modifyUser"));
            return vo;
        }
        return null;
    }

    public org.json.JSONObject serialize() throws JSONException {
        org.json.JSONObject object = new org.json.JSONObject();

        object.put("id", id);

        object.put("orgId", orgId);

        object.put("dayOfWeek", dayOfWeek);

        object.put("itemId", itemId);

        object.put("startTime", startTime);

        object.put("endTime", endTime);
        // modifyUser is left out when unset, while the numeric fields are always written, even
        // when they are zero.
        if (modifyUser != null) {
            object.put("modifyUser", modifyUser.serialize());
        }
        return object;
    }
}
