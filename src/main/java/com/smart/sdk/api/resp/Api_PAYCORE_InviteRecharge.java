package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值详情
 * 可与JSON对象相互转换
 */
public class Api_PAYCORE_InviteRecharge {
    /**
     * 用户id
     */
    public long userId;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 充值金额
     */
    public double rechargeAmount;
    /**
     * 充值时间
     */
    public long rechargeTime;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_InviteRecharge deserialize(String jsonText)
            throws JSONException {
        // Null or empty text gives null; malformed text throws JSONException.
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonText));
    }

    /**
     * 从JSON对象中解析并构造对象实例
     * @param json JSON对象
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_InviteRecharge deserialize(JSONObject json)
            throws JSONException {
        // An object with no keys gives null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        // rechargeAmount is a double, unlike the long amounts in the other payment types.
        // optDouble gives NaN, not 0, when the key is absent or non-numeric.
        Api_PAYCORE_InviteRecharge result = new Api_PAYCORE_InviteRecharge();
        // 用户id
        result.userId = json.optLong("userId");
        // 用户名称
        if(!json.isNull("userName")) {
            result.userName = json.optString("userName", null);
        }
        // 充值金额
        result.rechargeAmount = json.optDouble("rechargeAmount");
        // 充值时间
        result.rechargeTime = json.optLong("rechargeTime");
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // put throws JSONException for NaN, what deserialize leaves in rechargeAmount when the
        // key was missing, so that value is left out.
        JSONObject json = new JSONObject();
        // 用户id
        json.put("userId", this.userId);
        // 用户名称
        if(this.userName != null) {
            json.put("userName", this.userName);
        }
        // 充值金额
        if(!Double.isNaN(this.rechargeAmount)) {
            json.put("rechargeAmount", this.rechargeAmount);
        }
        // 充值时间
        json.put("rechargeTime", this.rechargeTime);
        return json;
    }
}
