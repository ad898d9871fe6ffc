/*
 * Carries a request parameter made of scalar fields, an optional remark and a list of detail
 * entries, and converts it to and from JSON. The String overload parses and delegates to the
 * JSONObject overload. That overload reads each key, defaulting missing numbers to 0, and builds
 * each detail through Api_TRADEMANAGER_FixPlaceDetailParam.deserialize. serialize writes the same
 * fields back out, calling serialize on each detail.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FixPlaceParam {
    public long outId;
    public int outType;
    public long startDate;
    public long endDate;
    public int sportType;
    public int totalCount;
    public int totalHour;
    public String remark;
    public List<Api_TRADEMANAGER_FixPlaceDetailParam> fixPlaceDetailParamList;

    public static Api_TRADEMANAGER_FixPlaceParam deserialize(String jsonString) throws JSONException {
        // Returns null for null or empty text, and text that is not a JSON object makes the
        // constructor throw JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            return Api_TRADEMANAGER_FixPlaceParam.deserialize(jsonObject);
        }
        return null;
    }

    public static Api_TRADEMANAGER_FixPlaceParam deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object returns null, so callers must null-check even when valid JSON such as {}
        // was given.
        if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            Api_TRADEMANAGER_FixPlaceParam fixPlaceParam = new Api_TRADEMANAGER_FixPlaceParam();
            fixPlaceParam.outId = jsonObject.optLong("outId");
            fixPlaceParam.outType = jsonObject.optInt("outType");
            // startDate and endDate are read with optLong, so values beyond the int range are
            // kept.
            fixPlaceParam.startDate = jsonObject.optLong("startDate");
            fixPlaceParam.endDate = jsonObject.optLong("endDate");
            fixPlaceParam.sportType = jsonObject.optInt("sportType");
            fixPlaceParam.totalCount = jsonObject.optInt("totalCount");
            fixPlaceParam.totalHour = jsonObject.optInt("totalHour");
            if (!jsonObject.isNull("remark")) {
                fixPlaceParam.remark = jsonObject.optString("remark", null);
            }

            JSONArray jsonArray = jsonObject.optJSONArray("fixPlaceDetailParamList");
            if (jsonArray != null) {
                int length = jsonArray.length();
                fixPlaceParam.fixPlaceDetailParamList = new ArrayList(length);

                for(int index = 0; index < length; ++index) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(index);
                    // Only non-empty object elements are kept, so the list is sized to the array
                    // length but may end up with fewer entries.
                    if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                        fixPlaceParam.fixPlaceDetailParamList.add(Api_TRADEMANAGER_FixPlaceDetailParam.deserialize(jsonObject1));
                    }
                }
            }

            return fixPlaceParam;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // All numeric fields are written unconditionally, so a field that was absent on input
        // comes back as 0 after a round trip.
        jsonObject.put("outId", outId);
        jsonObject.put("outType", outType);
        jsonObject.put("startDate", startDate);
        jsonObject.put("endDate", endDate);
        jsonObject.put("sportType", sportType);
        jsonObject.put("totalCount", totalCount);
        jsonObject.put("totalHour", totalHour);
        if (remark != null) {
            jsonObject.put("remark", remark);
        }

        // A null list leaves the key out, while null elements inside a list are skipped rather
        // than written as JSON null.
        if (fixPlaceDetailParamList != null) {
            JSONArray jsonArray = new JSONArray();

            for (Api_TRADEMANAGER_FixPlaceDetailParam detailParam : fixPlaceDetailParamList) {
                if (detailParam != null) {
                    jsonArray.put(detailParam.serialize());
                }
            }

            jsonObject.put("fixPlaceDetailParamList", jsonArray);
        }

        return jsonObject;
    }
}
