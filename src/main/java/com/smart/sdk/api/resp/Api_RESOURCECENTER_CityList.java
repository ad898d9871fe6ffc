/*
 * Holds two lists of Api_RESOURCECENTER_CityInfo, one under provinceList and one under
 * cityInfoList, and converts them to and from JSON with org.json. Deserialization runs the same
 * loop for each key and passes every non-empty object element to
 * Api_RESOURCECENTER_CityInfo.deserialize. Serialization calls serialize on each non-null entry.
 * Neither list is written when null, so an instance with both lists null serializes to {}, and
 * deserializing {} returns null instead of an instance.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CityList {
    public List<Api_RESOURCECENTER_CityInfo> provinceList;
    public List<Api_RESOURCECENTER_CityInfo> cityInfoList;

    public static Api_RESOURCECENTER_CityList deserialize(String jsonString) throws JSONException {
        Api_RESOURCECENTER_CityList result;
        if (null != jsonString && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            result = deserialize(jsonObject);
        } else {
            result = null;
        }

        return result;
    }

    public static Api_RESOURCECENTER_CityList deserialize(JSONObject jsonObject) throws JSONException {
        Api_RESOURCECENTER_CityList result;
        if (null != jsonObject && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            result = new Api_RESOURCECENTER_CityList();
            // A missing key or a non-array value leaves the list null, while an empty JSON array
            // gives an empty list. serialize keeps that difference by writing [] only for a
            // non-null list.
            JSONArray jsonArray = jsonObject.optJSONArray("provinceList");
            if (null != jsonArray) {
                int length = jsonArray.length();
                result.provinceList = new ArrayList<>(length);

                for(int i = 0; i < length; i++) {
                    JSONObject objectTemp = jsonArray.optJSONObject(i);
                    // Elements that are not objects, are JSON null or are {} are dropped. For
                    // example, [{"a":1}, 7, {}] gives a one-element list.
                    if (null != objectTemp && objectTemp != JSONObject.NULL && objectTemp.length() > 0) {
                        result.provinceList.add(Api_RESOURCECENTER_CityInfo.deserialize(objectTemp));
                    }
                }
            }

            // The same local is reused for the second key. The two lists are read independently,
            // so one can be present without the other.
            jsonArray = jsonObject.optJSONArray("cityInfoList");
            if (null != jsonArray) {
                int length = jsonArray.length();
                result.cityInfoList = new ArrayList<>(length);

                for(int i = 0; i < length; i++) {
                    JSONObject objectTemp = jsonArray.optJSONObject(i);
                    if (null != objectTemp && objectTemp != JSONObject.NULL && objectTemp.length() > 0) {
                        result.cityInfoList.add(Api_RESOURCECENTER_CityInfo.deserialize(objectTemp));
                    }
                }
            }
        } else {
            result = null;
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArrayTemp;
        if (null != this.provinceList) {
            jsonArrayTemp = new JSONArray();

            for(Api_RESOURCECENTER_CityInfo cityInfoTemp : this.provinceList) {
                // Null entries are skipped, so the output array can be shorter than the list.
                if (null != cityInfoTemp) {
                    JSONObject objectTemp = cityInfoTemp.serialize();
                    jsonArrayTemp.put(objectTemp);
                }
            }

            jsonObject.put("provinceList", jsonArrayTemp);
        }

        if (null != this.cityInfoList) {
            jsonArrayTemp = new JSONArray();

            for(Api_RESOURCECENTER_CityInfo cityInfoTemp : this.cityInfoList) {
                if (null != cityInfoTemp) {
                    JSONObject objectTemp = cityInfoTemp.serialize();
                    jsonArrayTemp.put(objectTemp);
                }
            }

            jsonObject.put("cityInfoList", jsonArrayTemp);
        }

        return jsonObject;
    }
}
