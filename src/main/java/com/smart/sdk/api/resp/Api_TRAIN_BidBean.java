/*
 * Describes a single bid: ids for the bid, organization and tender, an amount, staffing counts,
 * text fields for status and contract state, and timestamps. deserialize(String) parses the text
 * and defers to deserialize(JSONObject), which builds a new instance and copies each key that is
 * present and not JSON null. serialize reverses this with the same key names, which lets
 * Api_TRAIN_BidDetailBean nest it under bidBean. The twelve numeric fields are always written,
 * while the five strings are skipped when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 标书对象
 */
public class Api_TRAIN_BidBean
{
    /**
     * All numbers start at 0 and all strings at null; these defaults remain for any key the input
     * omits.
     */
    public Api_TRAIN_BidBean()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidBean deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidBean deserialize(JSONObject json) throws JSONException
    {
        // A key-less object returns null here, so a nested bidBean of {} leaves the parent's field
        // null instead of holding an empty bid.
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRAIN_BidBean object = new Api_TRAIN_BidBean();

        if (!json.isNull("id"))
        {
            object.id = json.optLong("id");
        }

        if (!json.isNull("orgId"))
        {
            object.orgId = json.optLong("orgId");
        }

        if (!json.isNull("orgType"))
        {
            object.orgType = json.optInt("orgType");
        }

        if (!json.isNull("tenderId"))
        {
            object.tenderId = json.optLong("tenderId");
        }

        if (!json.isNull("frontCover"))
        {
            // optString yields the string form of the stored value, or null only when the key is
            // missing or null, which isNull already excludes.
            object.frontCover = json.optString("frontCover", null);
        }

        if (!json.isNull("bidding"))
        {
            object.bidding = json.optLong("bidding");
        }

        if (!json.isNull("teachingNetwork"))
        {
            object.teachingNetwork = json.optString("teachingNetwork", null);
        }

        if (!json.isNull("priorYearTurnover"))
        {
            object.priorYearTurnover = json.optLong("priorYearTurnover");
        }

        // The key is matched exactly as spelled, so input that names it differently leaves this
        // count at 0.
        if (!json.isNull("priorYearUserMumber"))
        {
            object.priorYearUserMumber = json.optLong("priorYearUserMumber");
        }

        if (!json.isNull("fullTimeNumber"))
        {
            object.fullTimeNumber = json.optLong("fullTimeNumber");
        }

        if (!json.isNull("partTimeNumber"))
        {
            object.partTimeNumber = json.optLong("partTimeNumber");
        }

        // status is kept as text, not a number; a numeric value arrives in its string form, for
        // example 2 becomes "2".
        if (!json.isNull("status"))
        {
            object.status = json.optString("status", null);
        }

        if (!json.isNull("gmtCreated"))
        {
            object.gmtCreated = json.optLong("gmtCreated");
        }

        if (!json.isNull("gmtModified"))
        {
            object.gmtModified = json.optLong("gmtModified");
        }

        if (!json.isNull("memo"))
        {
            object.memo = json.optString("memo", null);
        }

        if (!json.isNull("contractStatus"))
        {
            // contractStatus follows the same text rule as status, while contractId below is
            // numeric and defaults to 0.
            object.contractStatus = json.optString("contractStatus", null);
        }

        if (!json.isNull("contractId"))
        {
            object.contractId = json.optLong("contractId");
        }

        // Unknown keys are ignored, so extra fields in the input do not cause errors.
        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        // Numbers go out even when 0, so a bid read from {"id":5} serializes with id 5 and eleven
        // zero-valued numeric keys.
        out.put("id", this.id);

        out.put("orgId", this.orgId);

        out.put("orgType", this.orgType);

        out.put("tenderId", this.tenderId);

        // Null strings are dropped rather than written as JSON null, so deserializing this output
        // leaves them null again.
        if (this.frontCover != null)
        {
            out.put("frontCover", this.frontCover);
        }

        out.put("bidding", this.bidding);

        if (this.teachingNetwork != null)
        {
            out.put("teachingNetwork", this.teachingNetwork);
        }

        out.put("priorYearTurnover", this.priorYearTurnover);

        out.put("priorYearUserMumber", this.priorYearUserMumber);

        out.put("fullTimeNumber", this.fullTimeNumber);

        out.put("partTimeNumber", this.partTimeNumber);

        if (this.status != null)
        {
            out.put("status", this.status);
        }

        out.put("gmtCreated", this.gmtCreated);

        out.put("gmtModified", this.gmtModified);

        if (this.memo != null)
        {
            out.put("memo", this.memo);
        }

        if (this.contractStatus != null)
        {
            out.put("contractStatus", this.contractStatus);
        }

        out.put("contractId", this.contractId);

        return out;
    }

    /**
     *  唯一ID
     */
    public long id;


    /**
     *  机构ID
     */
    public long orgId;


    /**
     *  机构类型
     */
    public int orgType;


    /**
     *  标书id
     */
    public long tenderId;


    /**
     *  封面
     */
    public String frontCover;


    /**
     *  投标金额
     */
    public long bidding;


    /**
     *  教育网络
     */
    public String teachingNetwork;


    /**
     *  上年度营业收入
     */
    public long priorYearTurnover;


    /**
     *  上年度服务客户数量
     */
    public long priorYearUserMumber;


    /**
     *  全职教师数量
     */
    public long fullTimeNumber;


    /**
     *  兼职教师数量
     */
    public long partTimeNumber;


    /**
     *  投标状态
     */
    public String status;


    /**
     *  创建时间
     */
    public long gmtCreated;


    /**
     *  更新时间
     */
    public long gmtModified;


    /**
     *  备注
     */
    public String memo;


    /**
     *  合同签署状态
     */
    public String contractStatus;


    /**
     *  合同id
     */
    public long contractId;


}
