/*
 * Maps one student list entry between JSON and public fields via org.json. deserialize(String)
 * parses the text and delegates to deserialize(JSONObject), which reads each key, and serialize
 * writes the keys back under the same names. Null text fields are skipped on output and come back
 * null on input. userId, joinDays and joinCourseCount are always written and are read as 0 when
 * missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_StudentListItem {

    /**
     * 学员id
     */
    public long userId;

    /**
     * 学员名字
     */
    public String name;

    /**
     * 头像
     */
    public String userPic;

    /**
     * 加入课程天数
     */
    public long joinDays;

    /**
     * 加入课程数量
     */
    public int joinCourseCount;

    /**
     * 联系电话
     */
    public String phoneNumber;

    /**
     * Null or empty input returns null without parsing. Other text must be a JSON object, or
     * JSONException is thrown.
     */
    public static Api_TRAIN_StudentListItem deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_TRAIN_StudentListItem deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_TRAIN_StudentListItem inst = new Api_TRAIN_StudentListItem();
        inst.userId = jsonObj.optLong("userId");
        if (!jsonObj.isNull("name")) {
            inst.name = jsonObj.optString("name", null);
        }
        if (!jsonObj.isNull("userPic")) {
            inst.userPic = jsonObj.optString("userPic", null);
        }
        // joinDays is a long and joinCourseCount is an int. A joinCourseCount above int range is
        // narrowed by optInt instead of being rejected, and both read 0 for a missing or
        // non-numeric value.
        inst.joinDays = jsonObj.optLong("joinDays");
        inst.joinCourseCount = jsonObj.optInt("joinCourseCount");
        if (!jsonObj.isNull("phoneNumber")) {
            inst.phoneNumber = jsonObj.optString("phoneNumber", null);
        }
        return inst;
    }

    /**
     * Returns a fresh object on each call, so changing it afterwards does not affect this
     * instance's fields.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        jsonObj.put("userId", userId);
        if (name != null) {
            jsonObj.put("name", name);
        }
        if (userPic != null) {
            jsonObj.put("userPic", userPic);
        }
        jsonObj.put("joinDays", joinDays);
        jsonObj.put("joinCourseCount", joinCourseCount);
        if (phoneNumber != null) {
            jsonObj.put("phoneNumber", phoneNumber);
        }
        return jsonObj;
    }

}
