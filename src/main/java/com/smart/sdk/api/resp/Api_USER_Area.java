/*
 * Represents one province, city or county entry, with its code, name, parent code and timestamps,
 * and converts it to and from JSON via org.json. deserialize(String) parses the text and passes it
 * to deserialize(JSONObject). serialize writes the same keys back, omitting null strings and
 * always writing the numbers.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省市县对象
 */
public class Api_USER_Area {
    /**
     * id
     */
    public int id;

    /**
     * 编码
     */
    public String areaCode;

    /**
     * 名称
     */
    public String areaName;

    /**
     * 父编码
     */
    public String fatherCode;

    /**
     * 更新时间
     */
    public long gmtModified;

    /**
     * 创建时间
     */
    public long gmtCreated;

    /**
     * Null or empty input returns null. Malformed text throws JSONException.
     */
    public static Api_USER_Area deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_USER_Area deserialize(JSONObject jsonObj) throws JSONException {
        // An empty object also gives null.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_USER_Area inst = new Api_USER_Area();
        // id is read as an int, so a missing value gives 0 and a value past int range is narrowed.
        inst.id = jsonObj.optInt("id");
        if (!jsonObj.isNull("areaCode")) {
            inst.areaCode = jsonObj.optString("areaCode", null);
        }
        if (!jsonObj.isNull("areaName")) {
            inst.areaName = jsonObj.optString("areaName", null);
        }
        // fatherCode refers to another entry's areaCode by value only, and no lookup or check is
        // done here.
        if (!jsonObj.isNull("fatherCode")) {
            inst.fatherCode = jsonObj.optString("fatherCode", null);
        }
        // Both timestamps are taken as raw longs with no unit conversion. Missing ones become 0
        // and are written back as 0.
        inst.gmtModified = jsonObj.optLong("gmtModified");
        inst.gmtCreated = jsonObj.optLong("gmtCreated");
        return inst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("id", id);
        if (areaCode != null) {
            jsonObj.put("areaCode", areaCode);
        }
        if (areaName != null) {
            jsonObj.put("areaName", areaName);
        }
        if (fatherCode != null) {
            jsonObj.put("fatherCode", fatherCode);
        }
        jsonObj.put("gmtModified", gmtModified);
        jsonObj.put("gmtCreated", gmtCreated);
        return jsonObj;
    }
}
