/*
 * Describes one bidding organization: id and type, several display strings, two timestamps, a
 * distance, and two lists of Api_TRAIN_DescBean entries for places and categories.
 * deserialize(JSONObject) copies present, non-null scalar keys, reads distance with a default of
 * 0, then builds each list by deserializing every usable array element. serialize emits the same
 * keys. It writes numbers and distance unconditionally, strings only when non-null, and each list,
 * when it exists, as an array of serialized entries. Api_TRAIN_BidDetailBean and
 * Api_TRAIN_BidDetailInfo embed this type through these two methods.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 投标机构详细信息
 */
public class Api_TRAIN_BidOrgDetail
{
    /**
     * Lists start null, so a response without places or categorys leaves them null rather than
     * empty.
     */
    public Api_TRAIN_BidOrgDetail()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidOrgDetail deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidOrgDetail deserialize(JSONObject json) throws JSONException
    {
        // Null, empty or key-less input returns null; Api_TRAIN_BidDetailInfo skips empty items
        // before calling here, so its list never receives that null.
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRAIN_BidOrgDetail object = new Api_TRAIN_BidOrgDetail();

        if (!json.isNull("orgId"))
        {
            object.orgId = json.optLong("orgId");
        }

        if (!json.isNull("orgType"))
        {
            object.orgType = json.optInt("orgType");
        }

        if (!json.isNull("orgName"))
        {
            object.orgName = json.optString("orgName", null);
        }

        if (!json.isNull("frontCover"))
        {
            object.frontCover = json.optString("frontCover", null);
        }

        if (!json.isNull("bidStatus"))
        {
            object.bidStatus = json.optString("bidStatus", null);
        }

        if (!json.isNull("gmtCreated"))
        {
            object.gmtCreated = json.optLong("gmtCreated");
        }

        if (!json.isNull("orgDesc"))
        {
            object.orgDesc = json.optString("orgDesc", null);
        }

        if (!json.isNull("orgMobile"))
        {
            object.orgMobile = json.optString("orgMobile", null);
        }

        if (!json.isNull("placeName"))
        {
            object.placeName = json.optString("placeName", null);
        }

        if (!json.isNull("categoryName"))
        {
            object.categoryName = json.optString("categoryName", null);
        }

        // teachingCount is held as a string, so a numeric value arrives in its string form, for
        // example 3 becomes "3".
        if (!json.isNull("teachingCount"))
        {
            object.teachingCount = json.optString("teachingCount", null);
        }

        // orgGmtCreated is a separate timestamp from gmtCreated and is read independently; either
        // may be 0 when its key is absent.
        if (!json.isNull("orgGmtCreated"))
        {
            object.orgGmtCreated = json.optLong("orgGmtCreated");
        }

        if (!json.isNull("mainIconUrl"))
        {
            object.mainIconUrl = json.optString("mainIconUrl", null);
        }

        // missing or null yields 0
        object.distance = json.optDouble("distance", 0);

        // places and categorys are read independently, so a non-array value for one leaves only
        // that list null.
        JSONArray array12 = json.optJSONArray("places");
        if (null != array12)
        {
            int arrayLen = array12.length();
            object.places = new ArrayList<Api_TRAIN_DescBean>(arrayLen);

            for(int i=0; i<arrayLen; i++)
            {
                JSONObject item = array12.optJSONObject(i);
                // Items that are not objects or have no keys are skipped, so [{...}, 5, {}] yields
                // a single entry.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                object.places.add(Api_TRAIN_DescBean.deserialize(item));
            }
        }

        JSONArray array14 = json.optJSONArray("categorys");
        if (null != array14)
        {
            int arrayLen = array14.length();
            object.categorys = new ArrayList<Api_TRAIN_DescBean>(arrayLen);

            for(int i=0; i<arrayLen; i++)
            {
                JSONObject item = array14.optJSONObject(i);
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                // categorys reuses Api_TRAIN_DescBean with the same skip rule as places, so both
                // lists can be shorter than their arrays.
                object.categorys.add(Api_TRAIN_DescBean.deserialize(item));
            }
        }

        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        // orgId, orgType, gmtCreated and orgGmtCreated are always written, so zeros left by
        // missing input keys reappear as explicit 0 values.
        JSONObject out = new JSONObject();

        out.put("orgId", this.orgId);

        out.put("orgType", this.orgType);

        if (this.orgName != null)
        {
            out.put("orgName", this.orgName);
        }

        if (this.frontCover != null)
        {
            out.put("frontCover", this.frontCover);
        }

        if (this.bidStatus != null)
        {
            out.put("bidStatus", this.bidStatus);
        }

        out.put("gmtCreated", this.gmtCreated);

        if (this.orgDesc != null)
        {
            out.put("orgDesc", this.orgDesc);
        }

        if (this.orgMobile != null)
        {
            out.put("orgMobile", this.orgMobile);
        }

        if (this.placeName != null)
        {
            out.put("placeName", this.placeName);
        }

        if (this.categoryName != null)
        {
            out.put("categoryName", this.categoryName);
        }

        if (this.teachingCount != null)
        {
            out.put("teachingCount", this.teachingCount);
        }

        out.put("orgGmtCreated", this.orgGmtCreated);

        if (this.mainIconUrl != null)
        {
            out.put("mainIconUrl", this.mainIconUrl);
        }

        // distance is written even when 0; a NaN or infinite value makes JSONObject.put throw
        // JSONException.
        out.put("distance", this.distance);

        // A null list omits the key; null entries inside the list are skipped, so a list [a, null]
        // writes one element.
        if (this.places != null)
        {
            JSONArray array12 = new JSONArray();

            for(Api_TRAIN_DescBean item : this.places)
            {
                if (item == null) continue;
                array12.put(item.serialize());
            }

            out.put("places", array12);
        }

        // An empty categorys list still writes an empty array, which deserializes back to an empty
        // list instead of null.
        if (this.categorys != null)
        {
            JSONArray array14 = new JSONArray();

            for(Api_TRAIN_DescBean item : this.categorys)
            {
                if (item == null) continue;
                array14.put(item.serialize());
            }

            out.put("categorys", array14);
        }

        return out;
    }

    /**
     *  机构id
     */
    public long orgId;


    /**
     *  机构类型
     */
    public int orgType;


    /**
     *  机构名称
     */
    public String orgName;


    /**
     *  机构封面图片url
     */
    public String frontCover;


    /**
     *  投标状态
     */
    public String bidStatus;


    /**
     *  创建时间
     */
    public long gmtCreated;


    /**
     *  机构简介
     */
    public String orgDesc;


    /**
     *  机构电话号码
     */
    public String orgMobile;


    /**
     *  机构地点
     */
    public String placeName;


    /**
     *  机构分类
     */
    public String categoryName;


    /**
     *  机构教学网点数量
     */
    public String teachingCount;


    /**
     *  机构创建日期
     */
    public long orgGmtCreated;


    /**
     *  机构图标
     */
    public String mainIconUrl;


    /**
     *  距离
     */
    public double distance;


    /**
     *  地址列表
     */
    public List<Api_TRAIN_DescBean> places;


    /**
     *  机构分类列表
     */
    public List<Api_TRAIN_DescBean> categorys;


}
