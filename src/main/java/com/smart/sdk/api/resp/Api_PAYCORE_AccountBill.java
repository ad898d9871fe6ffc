package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户流水列表
 * 可与JSON对象相互转换
 */
public class Api_PAYCORE_AccountBill {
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
     * 业务订单号   =payOrderId 和 settlementOrderId相同 ，字段重复
     */
    public long bizOrderId;
    public long settlementOrderId;
    /**
     * 支付渠道
     */
    public int payChannel;
    /**
     * 支付渠道desc payChannel
     */
    public String payChannelNm;
    /**
     * 交易类型 10: 收入  20: 支出
     */
    public int tradeType;
    /**
     * tradeType desc
     */
    public String tradeTypeDesc;
    /**
     * 交易金额
     */
    public long tradeAmount;
    /**
     * 充值日期
     */
    public long tradeDate;
    /**
     * 账户金额
     */
    public long balanceAmount;
    /**
     * 1收入等， ‘20’支出
     */
    public int inExpendType;
    /** 1账户自身金额变动，0反佣账户变动 **/
    public int tradeAmountChangeFlag;

    /**
     * 从JSON对象文本中解析并构造对象实例
     * @param jsonText JSON对象文本
     * @return 对象实例
     * @throws JSONException JSON操作异常
     */
    public static Api_PAYCORE_AccountBill deserialize(String jsonText)
            throws JSONException {
        // Null or empty text gives null; text that is not a JSON object throws JSONException.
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
    public static Api_PAYCORE_AccountBill deserialize(JSONObject json)
            throws JSONException {
        // An object with no keys gives null rather than a bill with all fields 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PAYCORE_AccountBill result = new Api_PAYCORE_AccountBill();
        // optLong gives 0 for an absent or non-numeric key and converts numeric text, so
        // "accountId": "42" reads as 42.
        result.accountId = json.optLong("accountId");
        // 账户类型：0分销商账户，1经纪人账户，2普通会员账户
        result.accountType = json.optInt("accountType");
        // 支付订单号
        result.payOrderId = json.optLong("payOrderId");
        // 业务订单号   =payOrderId 和 settlementOrderId相同 ，字段重复
        result.bizOrderId = json.optLong("bizOrderId");
        // payOrderId, bizOrderId and settlementOrderId come from separate keys, and none is filled
        // from another. A response missing one leaves it 0 even when the others are set.
        result.settlementOrderId = json.optLong("settlementOrderId");
        // 支付渠道
        result.payChannel = json.optInt("payChannel");
        // 支付渠道desc payChannel
        if(!json.isNull("payChannelNm")) {
            result.payChannelNm = json.optString("payChannelNm", null);
        }
        // 交易类型 10: 收入  20: 支出
        result.tradeType = json.optInt("tradeType");
        // tradeType desc
        if(!json.isNull("tradeTypeDesc")) {
            result.tradeTypeDesc = json.optString("tradeTypeDesc", null);
        }
        // 交易金额
        result.tradeAmount = json.optLong("tradeAmount");
        // 充值日期
        result.tradeDate = json.optLong("tradeDate");
        // 账户金额
        result.balanceAmount = json.optLong("balanceAmount");
        // 1收入等， ‘20’支出
        result.inExpendType = json.optInt("inExpendType");
        // An absent tradeAmountChangeFlag reads as 0, the same value its field comment gives to
        // rebate-account changes, so the two cases cannot be told apart here.
        result.tradeAmountChangeFlag = json.optInt("tradeAmountChangeFlag");
        return result;
    }

    /**
     * 将对象实例序列化为JSON对象
     * @return JSON对象
     * @throws JSONException JSON操作异常
     */
    public JSONObject serialize() throws JSONException {
        // All numeric fields are always written, including defaults of 0. Only payChannelNm and
        // tradeTypeDesc are omitted when null.
        JSONObject json = new JSONObject();
        json.put("accountId", this.accountId);
        // 账户类型：0分销商账户，1经纪人账户，2普通会员账户
        json.put("accountType", this.accountType);
        // 支付订单号
        json.put("payOrderId", this.payOrderId);
        // 业务订单号   =payOrderId 和 settlementOrderId相同 ，字段重复
        json.put("bizOrderId", this.bizOrderId);
        json.put("settlementOrderId", this.settlementOrderId);
        // 支付渠道
        json.put("payChannel", this.payChannel);
        // 支付渠道desc payChannel
        if(this.payChannelNm != null) {
            json.put("payChannelNm", this.payChannelNm);
        }
        // 交易类型 10: 收入  20: 支出
        json.put("tradeType", this.tradeType);
        // tradeType desc
        if(this.tradeTypeDesc != null) {
            json.put("tradeTypeDesc", this.tradeTypeDesc);
        }
        // 交易金额
        json.put("tradeAmount", this.tradeAmount);
        // 充值日期
        json.put("tradeDate", this.tradeDate);
        // 账户金额
        json.put("balanceAmount", this.balanceAmount);
        // 1收入等， ‘20’支出
        json.put("inExpendType", this.inExpendType);
        json.put("tradeAmountChangeFlag", this.tradeAmountChangeFlag);
        return json;
    }
}
