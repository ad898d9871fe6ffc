/*
 * Converts one histogram series, a description and an array of longs, between this holder and an
 * org.json JSONObject; Api_DATACENTER_DataEntityResult uses it for each element of its histogram
 * list.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片柱状图
 */

public class Api_DATACENTER_DataHistogram {

    public static Api_DATACENTER_DataHistogram deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_DATACENTER_DataHistogram.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 描述
     */
    public String desc;

    /**
     * 每日城市数
     */
    public long[] dataList;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 描述
         */
        if (this.desc != null)
            jsonResult.put("desc",this.desc);

        /**
         * 每日城市数
         */
        if (this.dataList != null) {
            JSONArray jsonArray = new JSONArray();
            // Values are copied in order; an empty array is written as [] and a null array omits
            // the key.
            for (long item : this.dataList) {
                jsonArray.put(item);
            }
            jsonResult.put("dataList",jsonArray);
        }

        return jsonResult;

    }

    public static Api_DATACENTER_DataHistogram deserialize(JSONObject jsonObject) throws JSONException {
        // Null, the JSON null sentinel or {} returns null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_DATACENTER_DataHistogram dataHistogram = new Api_DATACENTER_DataHistogram();

            /**
             * 描述
             */
            if (!jsonObject.isNull("desc")) {
                dataHistogram.desc = jsonObject.optString("desc", null);
            }

            /**
             * 每日城市数
             */
            JSONArray dataListJsonObj = jsonObject.optJSONArray("dataList");
            // A missing or non-array dataList leaves the field null.
            if (dataListJsonObj != null) {
                int dataListLength = dataListJsonObj.length();
                // Unlike the object lists, the array keeps the input length exactly.
                dataHistogram.dataList = new long[dataListLength];
                for (int i = 0; i < dataListLength; i++) {
                    // optLong(i) returns 0 for a null or non-numeric element, so [5, null, "x"]
                    // reads as {5, 0, 0}.
                    dataHistogram.dataList[i] = dataListJsonObj.optLong(i);
                }
            }

            return dataHistogram;
        }
    }
}
