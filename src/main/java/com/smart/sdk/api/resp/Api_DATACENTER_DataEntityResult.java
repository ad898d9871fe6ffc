/*
 * Converts a data entity, made of a key description, a row of columns, a detail display type and a
 * list of histogram series, between this holder and an org.json JSONObject. serialize() and
 * deserialize(JSONObject) handle the scalar fields themselves and delegate each list element to
 * Api_DATACENTER_DataColumn or Api_DATACENTER_DataHistogram. Both lists are written only when
 * non-null and left null on reading when their key is missing or not an array.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据实体
 */

public class Api_DATACENTER_DataEntityResult {

    /**
     * Null or empty text returns null without parsing.
     */
    public static Api_DATACENTER_DataEntityResult deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_DATACENTER_DataEntityResult.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * key的描述
     */
    public String dataKey;

    /**
     * 一行数据
     */
    public List<Api_DATACENTER_DataColumn> row;

    /**
     * 详情展示类型   1.不展示详情 2.展示统计折线图详情 3.展示柱状图堆叠详情
     */
    public int detailType;

    /**
     * 折线统计
     */
    public List<Api_DATACENTER_DataHistogram> dataHistogramList;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * key的描述
         */
        if (this.dataKey != null)
            jsonResult.put("dataKey",this.dataKey);

        /**
         * 一行数据
         */
        if (this.row != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_DATACENTER_DataColumn item : this.row) {
                // Null columns are skipped, so the written row can hold fewer elements than the
                // list.
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            jsonResult.put("row",jsonArray);
        }

        /**
         * 详情展示类型   1.不展示详情 2.展示统计折线图详情 3.展示柱状图堆叠详情
         */
        jsonResult.put("detailType",this.detailType);

        /**
         * 折线统计
         */
        if (this.dataHistogramList != null) {
            // detailType is always written before this list; null series are skipped the same way
            // as null columns.
            JSONArray jsonArray = new JSONArray();
            for (Api_DATACENTER_DataHistogram item : this.dataHistogramList) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            jsonResult.put("dataHistogramList",jsonArray);
        }

        return jsonResult;

    }

    public static Api_DATACENTER_DataEntityResult deserialize(JSONObject jsonObject) throws JSONException {
        // An object with no keys returns null; an instance serialized with a null dataKey and null
        // lists still comes back, because detailType is always written.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_DATACENTER_DataEntityResult dataEntityResult = new Api_DATACENTER_DataEntityResult();

            /**
             * key的描述
             */
            if (!jsonObject.isNull("dataKey")) {
                dataEntityResult.dataKey = jsonObject.optString("dataKey", null);
            }

            /**
             * 一行数据
             */
            JSONArray rowJsonObj = jsonObject.optJSONArray("row");
            if (rowJsonObj != null) {
                int rowLength = rowJsonObj.length();
                dataEntityResult.row = new ArrayList(rowLength);
                for (int i = 0; i < rowLength; i++) {
                    // Null, non-object and empty-object elements are dropped, so later columns
                    // move down; [{...}, {}, {...}] gives a row of two.
                    JSONObject item = rowJsonObj.optJSONObject(i);
                    if (item != null && item != JSONObject.NULL && item.length() > 0) {
                        dataEntityResult.row.add(Api_DATACENTER_DataColumn.deserialize(item));
                    }
                }
            }

            /**
             * 详情展示类型   1.不展示详情 2.展示统计折线图详情 3.展示柱状图堆叠详情
             */
            dataEntityResult.detailType = jsonObject.optInt("detailType",0);

            /**
             * 折线统计
             */
            JSONArray dataHistogramListJsonObj = jsonObject.optJSONArray("dataHistogramList");
            // A present array always yields a list, even an empty one; the same drop rule for
            // null, non-object and empty elements applies to histograms.
            if (dataHistogramListJsonObj != null) {
                int dataHistogramListLength = dataHistogramListJsonObj.length();
                dataEntityResult.dataHistogramList = new ArrayList(dataHistogramListLength);
                for (int i = 0; i < dataHistogramListLength; i++) {
                    JSONObject item = dataHistogramListJsonObj.optJSONObject(i);
                    if (item != null && item != JSONObject.NULL && item.length() > 0) {
                        dataEntityResult.dataHistogramList.add(Api_DATACENTER_DataHistogram.deserialize(item));
                    }
                }
            }

            return dataEntityResult;
        }
    }
}
