/*
 * Carries group and seller ids, two int scores, two lists of strings and a content string between
 * JSON and public fields. deserialize copies both JSON arrays element by element and keeps JSON
 * nulls as nulls, so the lists line up with the arrays. serialize writes the lists back item by
 * item. The String overload parses text and delegates; empty text or a key-less object yields
 * null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PostGroupRateParam {

    public long groupId;
    public long sellerId;
    public int groupPoint;
    public List<String> groupRateList;
    public int sellerPoint;
    public List<String> sellerRateList;
    public String content;

    public static Api_TRADEMANAGER_PostGroupRateParam deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_PostGroupRateParam instance = new Api_TRADEMANAGER_PostGroupRateParam();
        instance.groupId = jsonObject.optLong("groupId");
        instance.sellerId = jsonObject.optLong("sellerId");
        instance.groupPoint = jsonObject.optInt("groupPoint");
        // A missing or non-array "groupRateList" leaves the list null rather than empty, and
        // serialize then omits the key.
        JSONArray groupRateList = jsonObject.optJSONArray("groupRateList");
        if (groupRateList != null) {
            int len = groupRateList.length();
            instance.groupRateList = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (!groupRateList.isNull(i)) {
                    // optString turns non-string elements into text, so [3, "good"] becomes ["3",
                    // "good"].
                    instance.groupRateList.add(groupRateList.optString(i, null));
                } else {
                    // At this point the list holds exactly i items, so inserting at i appends; a
                    // null element keeps its position, and ["a", null] yields ["a", null].
                    instance.groupRateList.add(i, null);
                }
            }
        }
        instance.sellerPoint = jsonObject.optInt("sellerPoint");
        JSONArray sellerRateList = jsonObject.optJSONArray("sellerRateList");
        if (sellerRateList != null) {
            int len = sellerRateList.length();
            instance.sellerRateList = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                // sellerRateList is filled by the same rules as groupRateList, element for
                // element.
                if (!sellerRateList.isNull(i)) {
                    instance.sellerRateList.add(sellerRateList.optString(i, null));
                } else {
                    instance.sellerRateList.add(i, null);
                }
            }
        }
        if (!jsonObject.isNull("content")) {
            instance.content = jsonObject.optString("content", null);
        }
        return instance;
    }

    public static Api_TRADEMANAGER_PostGroupRateParam deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("groupId", groupId);
        jsonObject.put("sellerId", sellerId);
        jsonObject.put("groupPoint", groupPoint);
        if (null != groupRateList) {
            JSONArray groupRateListJsonArray = new JSONArray();
            for (String item : groupRateList) {
                // Items are put one by one in list order, nulls included, so the array has one
                // slot per list item.
                groupRateListJsonArray.put(item);
            }
            jsonObject.put("groupRateList", groupRateListJsonArray);
        }
        jsonObject.put("sellerPoint", sellerPoint);
        if (null != sellerRateList) {
            JSONArray sellerRateListJsonArray = new JSONArray();
            for (String item : sellerRateList) {
                sellerRateListJsonArray.put(item);
            }
            jsonObject.put("sellerRateList", sellerRateListJsonArray);
        }
        if (null != content) {
            jsonObject.put("content", content);
        }
        return jsonObject;
    }
}
