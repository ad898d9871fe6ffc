/*
 * Converts a paged list response between JSON and plain public fields. The String deserialize
 * parses the text and passes it to the JSONObject overload, which reads each field and hands every
 * element of fixPlaceList to Api_TRADEMANAGER_FixPlace.deserialize. serialize builds the reverse
 * object by calling serialize on each element. Absent numeric or boolean keys come back as 0 or
 * false, while an absent errorMsg or fixPlaceList stays null and is left out when written again.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FixPlaceListResult {
        public boolean success;
        public String errorMsg;
        public int errorCode;
        public List<Api_TRADEMANAGER_FixPlace> fixPlaceList;
        public int pageNo;
        public int pageSize;
        public int total;

        public static Api_TRADEMANAGER_FixPlaceListResult deserialize(String jsonString) throws JSONException {
            // A null or empty string yields null without parsing, and malformed text makes the
            // JSONObject constructor throw JSONException.
            if (jsonString != null && !jsonString.isEmpty()) {
                JSONObject jsonObject = new JSONObject(jsonString);
                return Api_TRADEMANAGER_FixPlaceListResult.deserialize(jsonObject);
            }
            return null;
        }

        public static Api_TRADEMANAGER_FixPlaceListResult deserialize(JSONObject jsonObject) throws JSONException {
            // An object with no keys, such as {}, also yields null rather than an instance with
            // default fields.
            if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                Api_TRADEMANAGER_FixPlaceListResult fixPlaceListResult = new Api_TRADEMANAGER_FixPlaceListResult();
                fixPlaceListResult.success = jsonObject.optBoolean("success");
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case leaves errorMsg null.
                if (!jsonObject.isNull("errorMsg")) {
                    fixPlaceListResult.errorMsg = jsonObject.optString("errorMsg", null);
                }

                fixPlaceListResult.errorCode = jsonObject.optInt("errorCode");
                JSONArray jsonArray = jsonObject.optJSONArray("fixPlaceList");
                if (jsonArray != null) {
                    int length = jsonArray.length();
                    fixPlaceListResult.fixPlaceList = new ArrayList(length);

                    for(int index = 0; index < length; ++index) {
                        JSONObject jsonObject1 = jsonArray.optJSONObject(index);
                        // Elements that are not objects, or are empty objects, are skipped, so the
                        // list can be shorter than the array: [{"x":1}, {}, 7] gives one entry.
                        if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                            fixPlaceListResult.fixPlaceList.add(Api_TRADEMANAGER_FixPlace.deserialize(jsonObject1));
                        }
                    }
                }

                fixPlaceListResult.pageNo = jsonObject.optInt("pageNo");
                fixPlaceListResult.pageSize = jsonObject.optInt("pageSize");
                fixPlaceListResult.total = jsonObject.optInt("total");
                return fixPlaceListResult;
            }
            return null;
        }

        public JSONObject serialize() throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("success", success);
            if (errorMsg != null) {
                jsonObject.put("errorMsg", errorMsg);
            }

            jsonObject.put("errorCode", errorCode);
            // An empty list still writes an empty array and a null list omits the key, while null
            // elements are dropped.
            if (fixPlaceList != null) {
                JSONArray jsonArray = new JSONArray();

                for (Api_TRADEMANAGER_FixPlace fixPlace : fixPlaceList) {
                    if (fixPlace != null) {
                        jsonArray.put(fixPlace.serialize());
                    }
                }

                jsonObject.put("fixPlaceList", jsonArray);
            }

            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("total", total);
            return jsonObject;
        }

}
