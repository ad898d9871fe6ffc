/*
 * Groups the organization details submitted for one tender with two counters. deserialize reads
 * tenderId, then builds bidDetailBeanList by passing each element of that array to
 * Api_TRAIN_BidOrgDetail.deserialize, then reads bidCount and chooseBidCount. serialize writes
 * them back under the same keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 投标机构报价详细信息
 */
public class Api_TRAIN_BidDetailInfo
{
    public Api_TRAIN_BidDetailInfo()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidDetailInfo deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidDetailInfo deserialize(JSONObject json) throws JSONException
    {
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRAIN_BidDetailInfo object = new Api_TRAIN_BidDetailInfo();

        if (!json.isNull("tenderId"))
        {
            object.tenderId = json.optLong("tenderId");
        }

        // optJSONArray yields null when the key is missing or not an array, leaving the list null
        // rather than empty.
        JSONArray array3 = json.optJSONArray("bidDetailBeanList");
        if (null != array3)
        {
            int arrayLen = array3.length();
            // Capacity is the array length, but the list can end up shorter because unusable items
            // are skipped.
            object.bidDetailBeanList = new ArrayList<Api_TRAIN_BidOrgDetail>(arrayLen);

            for(int i=0; i<arrayLen; i++)
            {
                JSONObject item = array3.optJSONObject(i);
                // Entries that are not objects, or are empty objects, are dropped; an array like
                // [{...},{},{...}] gives a list of two elements.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                object.bidDetailBeanList.add(Api_TRAIN_BidOrgDetail.deserialize(item));
            }
        }

        // bidCount and chooseBidCount are copied from the input as sent and are not computed from
        // the list size.
        if (!json.isNull("bidCount"))
        {
            object.bidCount = json.optInt("bidCount");
        }

        if (!json.isNull("chooseBidCount"))
        {
            object.chooseBidCount = json.optInt("chooseBidCount");
        }

        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        out.put("tenderId", this.tenderId);

        // A null list omits the key, while an empty list writes an empty array that deserializes
        // back to an empty list.
        if (this.bidDetailBeanList != null)
        {
            JSONArray array3 = new JSONArray();

            for(Api_TRAIN_BidOrgDetail item : this.bidDetailBeanList)
            {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (item == null) continue;
                array3.put(item.serialize());
            }

            out.put("bidDetailBeanList", array3);
        }

        out.put("bidCount", this.bidCount);

        out.put("chooseBidCount", this.chooseBidCount);

        return out;
    }

    /**
     *  tenderId
     */
    public long tenderId;


    /**
     *  详细信息
     */
    public List<Api_TRAIN_BidOrgDetail> bidDetailBeanList;


    /**
     *  总数
     */
    public int bidCount;


    /**
     *  已选总数
     */
    public int chooseBidCount;


}
