/*
 * Converts a venue's sport-type and course-package entry between JSON and public fields through
 * org.json. deserialize(String) parses the text and hands off to deserialize(JSONObject), which
 * fills each field by key, and serialize reverses this under the same key names. The two text
 * fields are omitted when null. The numeric fields are always present and default to 0 when
 * missing on input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场馆关联运动种类和套课
 */
public class Api_TRAIN_PlaceCourseSportType {
    /**
     * 运动项目id
     */
    public long courseSportType;

    /**
     * 运动项目名称
     */
    public String courseSportTypeName;

    /**
     * id
     */
    public long id;

    /**
     * 课程分类描述
     */
    public String text;

    /**
     * 合同id
     */
    public long contractId;

    /**
     * 套课开始时间
     */
    public long beginTime;

    /**
     * 套课结束时间
     */
    public long endTime;

    /**
     * 场馆运动种类id
     */
    public int sportType;

    /**
     * Null or empty text gives null. Malformed text, or text that is not an object, throws
     * JSONException.
     */
    public static Api_TRAIN_PlaceCourseSportType deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }
    
    public static Api_TRAIN_PlaceCourseSportType deserialize(JSONObject jsonObj) throws JSONException {
        // Also returns null for an empty object, so a caller cannot tell {} apart from no data.
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_PlaceCourseSportType inst = new Api_TRAIN_PlaceCourseSportType();
        inst.courseSportType = jsonObj.optLong("courseSportType");
        if (!jsonObj.isNull("courseSportTypeName")) {
            inst.courseSportTypeName = jsonObj.optString("courseSportTypeName", null);
        }
        inst.id = jsonObj.optLong("id");
        if (!jsonObj.isNull("text")) {
            inst.text = jsonObj.optString("text", null);
        }
        inst.contractId = jsonObj.optLong("contractId");
        // beginTime and endTime are read as raw longs with no unit conversion or ordering check,
        // so an endTime earlier than beginTime passes through unchanged.
        inst.beginTime = jsonObj.optLong("beginTime");
        inst.endTime = jsonObj.optLong("endTime");
        // optInt yields 0 for a missing or non-numeric value, and a value beyond int range is
        // narrowed rather than rejected.
        inst.sportType = jsonObj.optInt("sportType");
        return inst;
    }

    /**
     * Text fields are written only when set. The five numeric fields are always written, so an
     * unset id appears as 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        
        jsonObj.put("courseSportType", courseSportType);
        if (courseSportTypeName != null) {
            jsonObj.put("courseSportTypeName", courseSportTypeName);
        }
        jsonObj.put("id", id);
        if (text != null) {
            jsonObj.put("text", text);
        }
        jsonObj.put("contractId", contractId);
        jsonObj.put("beginTime", beginTime);
        jsonObj.put("endTime", endTime);
        jsonObj.put("sportType", sportType);
        return jsonObj;
    }
}
