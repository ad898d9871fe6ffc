/*
 * Converts one recharge record between a JSON object and public fields. deserialize(String) parses
 * its text and delegates to deserialize(JSONObject). That method copies amounts, ids and codes as
 * numbers and reads text fields only when they are present and non-null. serialize() writes every
 * numeric field unconditionally and adds a string only when it is non-null. The result is one flat
 * object with no nested types and nothing shared between calls.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户充值记录
 * 可与JSON对象相互转换
 */
public class Api_PAYCORE_AccountRechargeRecord {
    /**
     * 充值日期
     */
    public long rechargeTime;
    /**
     * 充值金额
     */
    public long rechargeAmount;
    /**
     * 充值前资金池金额
     */
    public long rechargePreAmount;
    /**
     * 充值回填资金池金额
     */
    public long rechargeBackAmount;
    /**
     * 充值渠道
     */
    public int payChannel;
    /**
     * 充值渠道名称
     */
    public String payChannelNm;
    /**
     * 支付状态
     */
    public int rechargeStatus;
    /**
     * 充值账户类型
     */
    public int accountType;
    /**
     * 充值账户类型名称
     */
    public String accountTypeNm;
    /**
     * 充值账户名称（个人，店铺）
     */
    public String customerNm;
    /**
     * 充值账户手机号
     */
    public String customerPhone;
    /**
     * 推荐人手机号
     */
    public String recommendPhone;
    /**
     * 操作人
     */
    public String operateNm;
    /**
     * 备注
     */
    public String remark;
    /**
     * 支付订单号
     */
    public long payOrderId;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_AccountRechargeRecord deserialize(String jsonText)
            throws JSONException {
        // Returns null for null or empty text. Text that is not a JSON object throws JSONException
        // from the constructor.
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
    public static Api_PAYCORE_AccountRechargeRecord deserialize(JSONObject json)
            throws JSONException {
        // An object with no keys returns null, so {} and absent input look the same to the caller.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        // Numeric fields read below with optLong or optInt become 0 when their key is missing. A
        // record missing rechargeAmount therefore reads as a zero-amount recharge.
        Api_PAYCORE_AccountRechargeRecord result = new Api_PAYCORE_AccountRechargeRecord();
        // 充值日期
        result.rechargeTime = json.optLong("rechargeTime");
        // 充值金额
        result.rechargeAmount = json.optLong("rechargeAmount");
        // 充值前资金池金额
        result.rechargePreAmount = json.optLong("rechargePreAmount");
        // 充值回填资金池金额
        result.rechargeBackAmount = json.optLong("rechargeBackAmount");
        // 充值渠道
        result.payChannel = json.optInt("payChannel");
        // 充值渠道名称
        if(!json.isNull("payChannelNm")) {
            // isNull is true for both a missing key and an explicit null, so the field stays null
            // in either case. The same guard is used for every later string field.
            result.payChannelNm = json.optString("payChannelNm", null);
        }
        // 支付状态
        result.rechargeStatus = json.optInt("rechargeStatus");
        // 充值账户类型
        result.accountType = json.optInt("accountType");
        // 充值账户类型名称
        if(!json.isNull("accountTypeNm")) {
            result.accountTypeNm = json.optString("accountTypeNm", null);
        }
        // 充值账户名称（个人，店铺）
        if(!json.isNull("customerNm")) {
            result.customerNm = json.optString("customerNm", null);
        }
        // 充值账户手机号
        if(!json.isNull("customerPhone")) {
            result.customerPhone = json.optString("customerPhone", null);
        }
        // 推荐人手机号
        if(!json.isNull("recommendPhone")) {
            result.recommendPhone = json.optString("recommendPhone", null);
        }
        // 操作人
        if(!json.isNull("operateNm")) {
            result.operateNm = json.optString("operateNm", null);
        }
        // 备注
        if(!json.isNull("remark")) {
            result.remark = json.optString("remark", null);
        }
        // 支付订单号
        result.payOrderId = json.optLong("payOrderId");
        // The populated instance is returned even if only one recognised key was present. For
        // example, {"remark":"x"} gives remark "x" and every number 0.
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // A new object is built per call. Numbers such as rechargeTime and payOrderId are always
        // emitted, so a round trip turns a missing numeric key into an explicit 0.
        JSONObject json = new JSONObject();
        // 充值日期
        json.put("rechargeTime", this.rechargeTime);
        // 充值金额
        json.put("rechargeAmount", this.rechargeAmount);
        // 充值前资金池金额
        json.put("rechargePreAmount", this.rechargePreAmount);
        // 充值回填资金池金额
        json.put("rechargeBackAmount", this.rechargeBackAmount);
        // 充值渠道
        json.put("payChannel", this.payChannel);
        // 充值渠道名称
        if(this.payChannelNm != null) {
            // Leaving null strings out, instead of writing JSON null, means deserialize on the
            // output sees a missing key and restores null.
            json.put("payChannelNm", this.payChannelNm);
        }
        // 支付状态
        json.put("rechargeStatus", this.rechargeStatus);
        // 充值账户类型
        json.put("accountType", this.accountType);
        // 充值账户类型名称
        if(this.accountTypeNm != null) {
            json.put("accountTypeNm", this.accountTypeNm);
        }
        // 充值账户名称（个人，店铺）
        if(this.customerNm != null) {
            json.put("customerNm", this.customerNm);
        }
        // 充值账户手机号
        if(this.customerPhone != null) {
            json.put("customerPhone", this.customerPhone);
        }
        // 推荐人手机号
        if(this.recommendPhone != null) {
            json.put("recommendPhone", this.recommendPhone);
        }
        // 操作人
        if(this.operateNm != null) {
            json.put("operateNm", this.operateNm);
        }
        // 备注
        if(this.remark != null) {
            json.put("remark", this.remark);
        }
        // 支付订单号
        json.put("payOrderId", this.payOrderId);
        // Key order in the returned object carries no meaning.
        return json;
    }
}
