package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户信息
 * 可与JSON对象相互转换
 */
public class Api_PAYCORE_Account {
    /**
     * 账户id
     */
    public long accountId;
    /**
     * 账户类型 （0 partner 1 员工 2 个人 3 经纪人 4 经纪公司）
     */
    public int accountType;
    /**
     * accountType
     */
    public String accountTypeNm;
    /**
     * accountNm  手机号
     */
    public String accountNm;
    /**
     * userId
     */
    public long userId;
    /**
     * 总金额
     */
    public long totalAmount;
    /**
     * 可用金额
     */
    public long usableAmount;
    /**
     * 可提现金额
     */
    public long withdrawAmount;
    /**
     * 已结算金额
     */
    public long settlementAmount;
    /**
     * 未结算金额
     */
    public long unsettlementAmount;
    /**
     * 累计结算金额
     */
    public long cumulationAmount;
    /**
     * 状态
     */
    public int status;
    /**
     * Both timestamps default to 0 when absent, like every other long here.
     */
    public long gmtCreated;
    public long gmtModified;
    /**
     * 冻结金额
     */
    public long freezeAmount;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_Account deserialize(String jsonText)
            throws JSONException {
        // Null or empty text gives null; malformed text throws JSONException from the constructor.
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
    public static Api_PAYCORE_Account deserialize(JSONObject json)
            throws JSONException {
        // An object with no keys gives null, so an empty account payload is indistinguishable from
        // no payload.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        // Each amount is read with optLong. An absent or non-numeric key gives 0, numeric text is
        // converted, and a fractional number is truncated, so 12.7 becomes 12. The amounts are
        // taken as sent, and none is derived from another.
        Api_PAYCORE_Account result = new Api_PAYCORE_Account();
        // 账户id
        result.accountId = json.optLong("accountId");
        // 账户类型 （0 partner 1 员工 2 个人 3 经纪人 4 经纪公司）
        result.accountType = json.optInt("accountType");
        // accountType
        if(!json.isNull("accountTypeNm")) {
            // accountTypeNm is read independently of accountType, and nothing here ties the name
            // to the number.
            result.accountTypeNm = json.optString("accountTypeNm", null);
        }
        // accountNm  手机号
        if(!json.isNull("accountNm")) {
            result.accountNm = json.optString("accountNm", null);
        }
        // userId
        result.userId = json.optLong("userId");
        // 总金额
        result.totalAmount = json.optLong("totalAmount");
        // 可用金额
        result.usableAmount = json.optLong("usableAmount");
        // 可提现金额
        result.withdrawAmount = json.optLong("withdrawAmount");
        // 已结算金额
        result.settlementAmount = json.optLong("settlementAmount");
        // 未结算金额
        result.unsettlementAmount = json.optLong("unsettlementAmount");
        // 累计结算金额
        result.cumulationAmount = json.optLong("cumulationAmount");
        // 状态
        result.status = json.optInt("status");
        result.gmtCreated = json.optLong("gmtCreated");
        result.gmtModified = json.optLong("gmtModified");
        // 冻结金额
        result.freezeAmount = json.optLong("freezeAmount");
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // Every numeric field is written even when 0, so a value missing on input and a real 0
        // look the same after a round trip. Only accountTypeNm and accountNm can be omitted.
        JSONObject json = new JSONObject();
        // 账户id
        json.put("accountId", this.accountId);
        // 账户类型 （0 partner 1 员工 2 个人 3 经纪人 4 经纪公司）
        json.put("accountType", this.accountType);
        // accountType
        if(this.accountTypeNm != null) {
            json.put("accountTypeNm", this.accountTypeNm);
        }
        // accountNm  手机号
        if(this.accountNm != null) {
            json.put("accountNm", this.accountNm);
        }
        // userId
        json.put("userId", this.userId);
        // 总金额
        json.put("totalAmount", this.totalAmount);
        // 可用金额
        json.put("usableAmount", this.usableAmount);
        // 可提现金额
        json.put("withdrawAmount", this.withdrawAmount);
        // 已结算金额
        json.put("settlementAmount", this.settlementAmount);
        // 未结算金额
        json.put("unsettlementAmount", this.unsettlementAmount);
        // 累计结算金额
        json.put("cumulationAmount", this.cumulationAmount);
        // 状态
        json.put("status", this.status);
        json.put("gmtCreated", this.gmtCreated);
        json.put("gmtModified", this.gmtModified);
        // 冻结金额
        json.put("freezeAmount", this.freezeAmount);
        return json;
    }
}
