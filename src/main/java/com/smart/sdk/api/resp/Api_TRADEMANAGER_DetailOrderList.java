/*
 * Holds one page of order lines together with paging counters and converts it to and from
 * org.json. deserialize(JSONObject) builds each list entry through DetailOrder.deserialize and
 * reads the counters with opt getters. serialize calls each entry's serialize and writes the
 * counters back. The list and the counters are filled independently, so nothing here ties the list
 * length to pageSize or totalCount.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单明细列表
 */
public class Api_TRADEMANAGER_DetailOrderList {

    /**
    * 分页数据结果
    */
    public List<Api_TRADEMANAGER_DetailOrder> list;

    /**
    * 总记录数
    */
    public long totalCount;

    /**
    * 页码
    */
    public int pageIndex;

    /**
    * 每页纪录数
    */
    public int pageSize;

    /**
     * 反序列化<code>Api_TRADEMANAGER_DetailOrderList</code>对象。
     *
     * @param jsonStr Json格式的字符串
     * @return Api_TRADEMANAGER_DetailOrderList
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_DetailOrderList
     */
    public static Api_TRADEMANAGER_DetailOrderList deserialize(String jsonStr) throws JSONException {
        // Null or empty text returns null; other text that is not a JSON object throws
        // JSONException.
        if (jsonStr == null || jsonStr.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    /**
     * 反序列化<code>Api_TRADEMANAGER_DetailOrderList</code>对象。
     *
     * @param json Json格式的对象
     * @return Api_TRADEMANAGER_DetailOrderList对象
     * @throws org.json.JSONException JSON解析异常
     * @see Api_TRADEMANAGER_DetailOrderList
     */
    public static Api_TRADEMANAGER_DetailOrderList deserialize(JSONObject json) throws JSONException {
        // {} yields null, so an empty response body produces no page object at all.
        if (json == null || json == JSONObject.NULL || json.length() <= 0){
            return null;
        }
        JSONArray jsonArray = null;
        JSONObject jsonItem_ = null;
        int itemInt = 0;
        long itemLong = 0L;
        Api_TRADEMANAGER_DetailOrderList jsonItem = null;

        jsonItem = new Api_TRADEMANAGER_DetailOrderList();

        // A missing or non-array list leaves list null; array entries that are not objects, or are
        // empty objects, are skipped, so an array of three entries with one {} gives a list of two
        // orders.
        jsonArray = json.optJSONArray("list");
        if (jsonArray != null) {
            int len = jsonArray.length();
            jsonItem.list = new ArrayList<Api_TRADEMANAGER_DetailOrder>(len);
            for (int i = 0; i < len; ++i) {
                jsonItem_ = jsonArray.optJSONObject(i);
                if (jsonItem_ != null && jsonItem_ != JSONObject.NULL && jsonItem_.length() > 0) {
                    Api_TRADEMANAGER_DetailOrder o = Api_TRADEMANAGER_DetailOrder.deserialize(jsonItem_);
                    jsonItem.list.add(o);
                }
            }
        }

        // The counters default to 0 when missing or non-numeric; totalCount is read as a long,
        // while pageIndex and pageSize are read as ints.
        itemLong = json.optLong("totalCount");
        jsonItem.totalCount = itemLong;

        itemInt = json.optInt("pageIndex");
        jsonItem.pageIndex = itemInt;

        itemInt = json.optInt("pageSize");
        jsonItem.pageSize = itemInt;

        return jsonItem;
    }

    /**
     * Builds a fresh object on each call; the three counters are always written, even when 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Null entries are dropped from the output array, so its length can be smaller than the
        // list's size.
        if (this.list != null){
            JSONArray array = new JSONArray();
            for (Api_TRADEMANAGER_DetailOrder o : this.list) {
                if (o != null) {
                    array.put(o.serialize());
                }
            }
            json.put("list", array);
        }

        json.put("totalCount", this.totalCount);

        json.put("pageIndex", this.pageIndex);

        json.put("pageSize", this.pageSize);

        return json;
    }
}
