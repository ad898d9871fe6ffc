/*
 * Converts a tab entry, with its name, link, link type, icon and category, between JSON and public
 * fields via org.json. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), and serialize writes the same keys back. Null strings are omitted on
 * output and come back null. The two int fields are always written and read as 0 when missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TrainTable {

    /**
     * 标题名称
     */
    public String tabName;

    /**
     * 标题跳转链接
     */
    public String tabUrl;

    /**
     * 标题链接类型
     */
    public int tabUrlType;

    /**
     * 图片地址
     */
    public String icon;

    /**
     * 运动项目id
     */
    public int categoryId;
    
    /**
     * Null or empty input returns null. Malformed text throws JSONException from the JSONObject
     * constructor.
     */
    public static Api_TRAIN_TrainTable deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_TRAIN_TrainTable deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_TrainTable inst = new Api_TRAIN_TrainTable();
        // A JSON null or a missing key leaves tabName null. A number or boolean given here is
        // stored as its string form.
        if (!jsonObj.isNull("tabName")) {
            inst.tabName = jsonObj.optString("tabName", null);
        }
        if (!jsonObj.isNull("tabUrl")) {
            inst.tabUrl = jsonObj.optString("tabUrl", null);
        }
        // tabUrlType is 0 when missing or non-numeric, and nothing here checks which values are
        // valid.
        inst.tabUrlType = jsonObj.optInt("tabUrlType");
        if (!jsonObj.isNull("icon")) {
            inst.icon = jsonObj.optString("icon", null);
        }
        inst.categoryId = jsonObj.optInt("categoryId");
        return inst;
    }

    /**
     * Only non-null strings are written, so an instance with nothing set still produces tabUrlType
     * and categoryId as 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        if (tabName != null) {
            jsonObj.put("tabName", tabName);
        }
        if (tabUrl != null) {
            jsonObj.put("tabUrl", tabUrl);
        }
        jsonObj.put("tabUrlType", tabUrlType);
        if (icon != null) {
            jsonObj.put("icon", icon);
        }
        jsonObj.put("categoryId", categoryId);
        return jsonObj;
    }

}
