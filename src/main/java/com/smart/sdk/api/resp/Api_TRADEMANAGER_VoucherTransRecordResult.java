/*
 * Holds one voucher transaction record and converts it to and from org.json objects.
 * deserialize(String) parses the text and passes the JSONObject to the second overload. That
 * overload copies each present, non-null key into a fresh instance, and serialize writes the
 * fields back under the same keys. Numeric fields are primitives, so a key absent on input reads
 * as 0 and is still written out as 0, while voucherCode, the only string, is left out when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 代金券交易记录
 */
public class Api_TRADEMANAGER_VoucherTransRecordResult
{
    /**
     * Leaves every numeric field at 0 and voucherCode at null; deserialize relies on these
     * defaults for any key the input lacks.
     */
    public Api_TRADEMANAGER_VoucherTransRecordResult()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRADEMANAGER_VoucherTransRecordResult deserialize(String jsonDataString) throws JSONException
    {
        // Null or empty text yields null rather than an empty record; malformed text makes the
        // JSONObject constructor throw JSONException.
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRADEMANAGER_VoucherTransRecordResult deserialize(JSONObject json) throws JSONException
    {
        // An object with no keys also yields null, so a caller cannot tell an empty object from a
        // missing one and must check the result.
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRADEMANAGER_VoucherTransRecordResult object = new Api_TRADEMANAGER_VoucherTransRecordResult();

        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // keeps the default of 0.
        if (!json.isNull("id"))
        {
            object.id = json.optLong("id");
        }

        if (!json.isNull("voucherId"))
        {
            object.voucherId = json.optLong("voucherId");
        }

        if (!json.isNull("voucherCode"))
        {
            // optString returns the string form of whatever value is stored, so a numeric
            // voucherCode such as 42 arrives as the text "42".
            object.voucherCode = json.optString("voucherCode", null);
        }

        if (!json.isNull("userId"))
        {
            object.userId = json.optLong("userId");
        }

        if (!json.isNull("merchantId"))
        {
            object.merchantId = json.optLong("merchantId");
        }

        if (!json.isNull("voucherTemplateId"))
        {
            object.voucherTemplateId = json.optLong("voucherTemplateId");
        }

        if (!json.isNull("orderId"))
        {
            object.orderId = json.optLong("orderId");
        }

        if (!json.isNull("transType"))
        {
            object.transType = json.optInt("transType");
        }

        if (!json.isNull("amount"))
        {
            object.amount = json.optLong("amount");
        }

        if (!json.isNull("presentAmount"))
        {
            object.presentAmount = json.optLong("presentAmount");
        }

        if (!json.isNull("presentBalance"))
        {
            object.presentBalance = json.optLong("presentBalance");
        }

        if (!json.isNull("balance"))
        {
            object.balance = json.optLong("balance");
        }

        if (!json.isNull("gmtCreated"))
        {
            object.gmtCreated = json.optLong("gmtCreated");
        }

        if (!json.isNull("gmtModified"))
        {
            object.gmtModified = json.optLong("gmtModified");
        }

        // Keys not handled above are ignored, so extra fields in the input cause no error.
        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        // Every primitive is written unconditionally, so serializing a record read from {"id":7}
        // produces id 7 together with explicit zeros for the twelve other numeric keys.
        out.put("id", this.id);

        out.put("voucherId", this.voucherId);

        // A null voucherCode is omitted rather than written as JSON null, which mirrors
        // deserialize leaving it null when the key is absent or null.
        if (this.voucherCode != null)
        {
            out.put("voucherCode", this.voucherCode);
        }

        out.put("userId", this.userId);

        out.put("merchantId", this.merchantId);

        out.put("voucherTemplateId", this.voucherTemplateId);

        out.put("orderId", this.orderId);

        out.put("transType", this.transType);

        out.put("amount", this.amount);

        out.put("presentAmount", this.presentAmount);

        out.put("presentBalance", this.presentBalance);

        out.put("balance", this.balance);

        out.put("gmtCreated", this.gmtCreated);

        out.put("gmtModified", this.gmtModified);

        return out;
    }

    /**
     *  交易记录id
     */
    public long id;


    /**
     *  代金券id
     */
    public long voucherId;


    /**
     *  代金券code
     */
    public String voucherCode;


    /**
     *  用户id
     */
    public long userId;


    /**
     *  商家id
     */
    public long merchantId;


    /**
     *  代金券模板id
     */
    public long voucherTemplateId;


    /**
     *  关联的订单id
     */
    public long orderId;


    /**
     *  交易类型
     */
    public int transType;


    /**
     *  这笔交易的金额
     */
    public long amount;


    /**
     *  交易赠送的余额
     */
    public long presentAmount;


    /**
     *  赠送的余额
     */
    public long presentBalance;


    /**
     *  余额
     */
    public long balance;


    /**
     *  交易时间
     */
    public long gmtCreated;


    /**
     *  最后修改时间
     */
    public long gmtModified;


}
