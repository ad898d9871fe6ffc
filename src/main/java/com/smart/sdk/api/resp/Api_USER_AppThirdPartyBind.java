/*
 * Carries the result of a client login or registration bound to a third-party account, and
 * converts it between JSON and public fields with org.json. deserialize(String) parses the text
 * and hands the object to deserialize(JSONObject), which reads six strings, the isWap flag and a
 * nested third-party info object. serialize writes them back and delegates the nested object to
 * its own serialize. Null strings and a null nested object are left out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端登录注册响应
 */
public class Api_USER_AppThirdPartyBind {
    /**
     * 第三方用户id
     */
    public String outId;

    /**
     * 用户手机号码
     */
    public String mobile;

    /**
     * 出处
     */
    public String outType;

    /**
     * token
     */
    public String token;

    /**
     * 第三方开放id
     */
    public String openId;

    /**
     * 父id
     */
    public String outParentId;

    /**
     * Read with optBoolean, so it is false unless the value is true or the string "true" in any
     * letter case.
     */
    public boolean isWap;

    /**
     * 第三方登录信息
     */
    public Api_USER_ThirdPartyInfo thirdPartyInfo;

    /**
     * Null or empty text gives null. Other text must parse as a JSON object, or JSONException is
     * thrown.
     */
    public static Api_USER_AppThirdPartyBind deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_USER_AppThirdPartyBind deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        Api_USER_AppThirdPartyBind inst = new Api_USER_AppThirdPartyBind();
        if (!jsonObj.isNull("outId")) {
            inst.outId = jsonObj.optString("outId", null);
        }
        if (!jsonObj.isNull("mobile")) {
            inst.mobile = jsonObj.optString("mobile", null);
        }
        if (!jsonObj.isNull("outType")) {
            inst.outType = jsonObj.optString("outType", null);
        }
        // The token is copied as received with no checks, and serialize writes it back out
        // whenever it is set.
        if (!jsonObj.isNull("token")) {
            inst.token = jsonObj.optString("token", null);
        }
        if (!jsonObj.isNull("openId")) {
            inst.openId = jsonObj.optString("openId", null);
        }
        if (!jsonObj.isNull("outParentId")) {
            inst.outParentId = jsonObj.optString("outParentId", null);
        }
        inst.isWap = jsonObj.optBoolean("isWap");
        // optJSONObject yields null when thirdPartyInfo is missing or is not a JSON object, and
        // that result is passed straight to the nested deserialize.
        inst.thirdPartyInfo = Api_USER_ThirdPartyInfo.deserialize(jsonObj.optJSONObject("thirdPartyInfo"));
        return inst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        if (outId != null) {
            jsonObj.put("outId", outId);
        }
        if (mobile != null) {
            jsonObj.put("mobile", mobile);
        }
        if (outType != null) {
            jsonObj.put("outType", outType);
        }
        if (token != null) {
            jsonObj.put("token", token);
        }
        if (openId != null) {
            jsonObj.put("openId", openId);
        }
        if (outParentId != null) {
            jsonObj.put("outParentId", outParentId);
        }
        // isWap is always written, so an unset flag appears as false.
        jsonObj.put("isWap", isWap);
        // Skipped when null, so the key is absent rather than JSON null.
        if (thirdPartyInfo != null) {
            jsonObj.put("thirdPartyInfo", thirdPartyInfo.serialize());
        }
        return jsonObj;
    }
}
