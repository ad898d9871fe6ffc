/*
 * Converts a JSON object holding a ticket and its item list into public fields and back. The
 * string overload parses text and hands off to the JSONObject overload. That overload delegates
 * the nested object to Api_ITEMS_TicketVO and each list element to Api_ITEMS_ItemVO, and serialize
 * walks the same two fields in reverse, calling each child's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_TicketItemVO {
    public Api_ITEMS_TicketVO ticketVO;
    public List<Api_ITEMS_ItemVO> itemVOList;

    public Api_ITEMS_TicketItemVO() {
    }

    public static Api_ITEMS_TicketItemVO deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_ITEMS_TicketItemVO deserialize(JSONObject obj) throws JSONException
    {
        // Returns null for a missing value and also for an empty object, so "{}" yields null
        // rather than an instance with unset fields.
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_ITEMS_TicketItemVO tmpObj = new Api_ITEMS_TicketItemVO();

            tmpObj.ticketVO = Api_ITEMS_TicketVO.deserialize(obj.optJSONObject("ticketVO"));

            JSONArray tmpArray = obj.optJSONArray("itemVOList");
            // A missing or non-array itemVOList leaves the list null, which serialize then omits;
            // an empty array gives an empty list.
            if(tmpArray != null)
            {
                int tmpLen = tmpArray.length();
                tmpObj.itemVOList = new ArrayList<Api_ITEMS_ItemVO>(tmpLen);
                for(int i=0; i<tmpLen; i++)
                {
                    JSONObject tmpItem = tmpArray.optJSONObject(i);
                    // Null and empty elements are dropped, so an input array of three entries with
                    // one {} produces a list of two, and indexes shift.
                    if(tmpItem != null && tmpItem != JSONObject.NULL && tmpItem.length() > 0)
                    {
                        tmpObj.itemVOList.add(Api_ITEMS_ItemVO.deserialize(tmpItem));
                    }
                }

            }

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        if(ticketVO != null)
        {
            tmpObj.put("ticketVO", ticketVO.serialize());
        }

        if(itemVOList != null)
        {
            JSONArray tmpArray = new JSONArray();
            for(Api_ITEMS_ItemVO item : itemVOList)
            {
                if(item != null)
                {
                    tmpArray.put(item.serialize());
                }
            }
            tmpObj.put("itemVOList", tmpArray);
        }

        return tmpObj;
    }
}
