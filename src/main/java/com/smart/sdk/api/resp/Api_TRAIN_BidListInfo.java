/*
 * Holds one page of bid results: the page number, a flag for a further page, and a list of
 * Api_TRAIN_BidDetailBean entries. deserialize fills these from a JSONObject, turning each usable
 * array element into a bid detail. serialize writes pageNo and hasNext always and the list only
 * when it is not null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 投标机构报价列表信息
 */
public class Api_TRAIN_BidListInfo
{
    public Api_TRAIN_BidListInfo()
    {

    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidListInfo deserialize(String jsonDataString) throws JSONException
    {
        if (jsonDataString == null || jsonDataString.isEmpty()) return null;
        JSONObject json = new JSONObject(jsonDataString);

        return deserialize(json);
    }

    /**
     *  反序列化
     */
    public static Api_TRAIN_BidListInfo deserialize(JSONObject json) throws JSONException
    {
        if (null == json || json == JSONObject.NULL || json.length() <= 0) return null;

        Api_TRAIN_BidListInfo object = new Api_TRAIN_BidListInfo();

        if (!json.isNull("pageNo"))
        {
            object.pageNo = json.optInt("pageNo");
        }

        if (!json.isNull("hasNext"))
        {
            // optBoolean gives false for a value it cannot read as a boolean, the same result as
            // an absent key.
            object.hasNext = json.optBoolean("hasNext");
        }

        // A missing or non-array value leaves bidDetailInfoList null, so callers must handle null
        // as well as an empty list.
        JSONArray array3 = json.optJSONArray("bidDetailInfoList");
        if (null != array3)
        {
            int arrayLen = array3.length();
            object.bidDetailInfoList = new ArrayList<Api_TRAIN_BidDetailBean>(arrayLen);

            for(int i=0; i<arrayLen; i++)
            {
                JSONObject item = array3.optJSONObject(i);
                // Skipped items shrink the list below the array length; an array of three with one
                // null item gives two entries.
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                object.bidDetailInfoList.add(Api_TRAIN_BidDetailBean.deserialize(item));
            }
        }

        return object;
    }

    /**
     *  序列化
     */
    public JSONObject serialize() throws JSONException
    {
        JSONObject out = new JSONObject();

        out.put("pageNo", this.pageNo);

        out.put("hasNext", this.hasNext);

        if (this.bidDetailInfoList != null)
        {
            JSONArray array3 = new JSONArray();

            for(Api_TRAIN_BidDetailBean item : this.bidDetailInfoList)
            {
                // Null entries are left out of the array, so serializing a list [a, null, b]
                // writes two elements.
                if (item == null) continue;
                array3.put(item.serialize());
            }

            out.put("bidDetailInfoList", array3);
        }

        return out;
    }

    /**
     *  页数
     */
    public int pageNo;


    /**
     *  是否有下一页
     */
    public boolean hasNext;


    /**
     *  投标机构报价详细信息结果
     */
    public List<Api_TRAIN_BidDetailBean> bidDetailInfoList;


}
