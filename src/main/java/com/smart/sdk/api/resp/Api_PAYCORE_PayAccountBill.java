/*
 * Converts one account bill entry between a JSON object and public fields. It holds amounts,
 * channel, status, location, and member, referrer and operator details. deserialize(String) parses
 * its text and passes the result to deserialize(JSONObject), which reads each key with a zero
 * default for numbers and a null default for text. serialize() writes numbers unconditionally and
 * text only when it is non-null. There are no nested types and no state between calls.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺账户流水列表
 * 可与JSON对象相互转换
 */
public class Api_PAYCORE_PayAccountBill {
    /**
     * Like every long and int field here, this reads as 0 when its key is missing.
     */
    public long accountId;
    /**
     * 账户类型：0分销商账户，1经纪人账户，2普通会员账户
     */
    public int accountType;
    /**
     * 支付订单号
     */
    public long payOrderId;
    /**
     * 充值日期
     */
    public long tradeDate;
    /**
     * city and cityCode are independent strings. Either can be null while the other is set.
     */
    public String city;
    public String cityCode;
    /**
     * placeOrgId is numeric while placeOrgName is text, so a missing org reads as id 0 with a null
     * name.
     */
    public long placeOrgId;
    public String placeOrgName;
    /**
     * 交易金额
     */
    public long tradeAmount;
    /**
     * 后金额
     */
    public long balanceAmount;
    /**
     * 渠道描述
     */
    public String payChannelDesc;
    /**
     * 充值渠道
     */
    public int payChannelValue;
    /**
     * 状态
     */
    public int status;
    /**
     * 会员id
     */
    public String memberId;
    /**
     * 会员名称
     */
    public String memberName;
    /**
     * 会员手机号
     */
    public String memberPhone;
    /**
     * 备注
     */
    public String remark;
    /**
     * 推荐人id
     */
    public long recommendUserId;
    /**
     * 推荐人手机号
     */
    public String recommendPhone;
    /**
     * 推荐人姓名
     */
    public String recommendName;
    /**
     * 操作人id
     */
    public long operationId;
    /**
     * 操作人手机号
     */
    public String operationPhone;
    /**
     * 操作人姓名
     */
    public String operationName;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_PayAccountBill deserialize(String jsonText)
            throws JSONException {
        // Null or empty text gives null. Text that is not a JSON object throws JSONException.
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
    public static Api_PAYCORE_PayAccountBill deserialize(JSONObject json)
            throws JSONException {
        // An empty object returns null, so callers cannot get an instance from {}.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PAYCORE_PayAccountBill result = new Api_PAYCORE_PayAccountBill();
        result.accountId = json.optLong("accountId");
        // 账户类型：0分销商账户，1经纪人账户，2普通会员账户
        result.accountType = json.optInt("accountType");
        // 支付订单号
        result.payOrderId = json.optLong("payOrderId");
        // 充值日期
        result.tradeDate = json.optLong("tradeDate");
        // isNull covers both a missing key and an explicit null, leaving the field null in both
        // cases.
        if(!json.isNull("city")) {
            result.city = json.optString("city", null);
        }
        if(!json.isNull("cityCode")) {
            result.cityCode = json.optString("cityCode", null);
        }
        // optLong defaults to 0, so a missing placeOrgId cannot be told apart from 0.
        result.placeOrgId = json.optLong("placeOrgId");
        if(!json.isNull("placeOrgName")) {
            result.placeOrgName = json.optString("placeOrgName", null);
        }
        // 交易金额
        result.tradeAmount = json.optLong("tradeAmount");
        // 后金额
        result.balanceAmount = json.optLong("balanceAmount");
        // 渠道描述
        if(!json.isNull("payChannelDesc")) {
            result.payChannelDesc = json.optString("payChannelDesc", null);
        }
        // 充值渠道
        result.payChannelValue = json.optInt("payChannelValue");
        // 状态
        result.status = json.optInt("status");
        // 会员id
        if(!json.isNull("memberId")) {
            // memberId is read as a string, unlike the long ids such as recommendUserId and
            // operationId.
            result.memberId = json.optString("memberId", null);
        }
        // 会员名称
        if(!json.isNull("memberName")) {
            result.memberName = json.optString("memberName", null);
        }
        // 会员手机号
        if(!json.isNull("memberPhone")) {
            result.memberPhone = json.optString("memberPhone", null);
        }
        // 备注
        if(!json.isNull("remark")) {
            // remark follows the same guard, staying null for a missing key or a JSON null.
            result.remark = json.optString("remark", null);
        }
        // 推荐人id
        result.recommendUserId = json.optLong("recommendUserId");
        // 推荐人手机号
        if(!json.isNull("recommendPhone")) {
            result.recommendPhone = json.optString("recommendPhone", null);
        }
        // 推荐人姓名
        if(!json.isNull("recommendName")) {
            result.recommendName = json.optString("recommendName", null);
        }
        // 操作人id
        result.operationId = json.optLong("operationId");
        // 操作人手机号
        if(!json.isNull("operationPhone")) {
            result.operationPhone = json.optString("operationPhone", null);
        }
        // 操作人姓名
        if(!json.isNull("operationName")) {
            result.operationName = json.optString("operationName", null);
        }
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // Builds a fresh object each call. For example, an entry read from
        // {"accountId":7,"city":"x"} serializes back with accountId 7, city "x", every other
        // numeric key as 0, and no other strings.
        JSONObject json = new JSONObject();
        json.put("accountId", this.accountId);
        // 账户类型：0分销商账户，1经纪人账户，2普通会员账户
        json.put("accountType", this.accountType);
        // 支付订单号
        json.put("payOrderId", this.payOrderId);
        // 充值日期
        json.put("tradeDate", this.tradeDate);
        // Null strings are left out instead of written as JSON null, so deserialize on the output
        // restores them as null.
        if(this.city != null) {
            json.put("city", this.city);
        }
        if(this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }
        // placeOrgId is always written, even as 0 when no org was set.
        json.put("placeOrgId", this.placeOrgId);
        if(this.placeOrgName != null) {
            json.put("placeOrgName", this.placeOrgName);
        }
        // 交易金额
        json.put("tradeAmount", this.tradeAmount);
        // 后金额
        json.put("balanceAmount", this.balanceAmount);
        // 渠道描述
        if(this.payChannelDesc != null) {
            json.put("payChannelDesc", this.payChannelDesc);
        }
        // 充值渠道
        json.put("payChannelValue", this.payChannelValue);
        // 状态
        json.put("status", this.status);
        // 会员id
        if(this.memberId != null) {
            json.put("memberId", this.memberId);
        }
        // 会员名称
        if(this.memberName != null) {
            json.put("memberName", this.memberName);
        }
        // 会员手机号
        if(this.memberPhone != null) {
            json.put("memberPhone", this.memberPhone);
        }
        // 备注
        if(this.remark != null) {
            json.put("remark", this.remark);
        }
        // 推荐人id
        json.put("recommendUserId", this.recommendUserId);
        // 推荐人手机号
        if(this.recommendPhone != null) {
            json.put("recommendPhone", this.recommendPhone);
        }
        // 推荐人姓名
        if(this.recommendName != null) {
            json.put("recommendName", this.recommendName);
        }
        // 操作人id
        json.put("operationId", this.operationId);
        // 操作人手机号
        if(this.operationPhone != null) {
            json.put("operationPhone", this.operationPhone);
        }
        // 操作人姓名
        if(this.operationName != null) {
            json.put("operationName", this.operationName);
        }
        // The returned object holds no reference back to this instance's strings beyond the values
        // put into it.
        return json;
    }
}
