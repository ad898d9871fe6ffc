/*
 * Maps a shipment record between JSON and fields, including a nested list of tracking entries. The
 * object deserializer reads the id and three string fields. It then walks expressDetailList and
 * passes each usable element to the tracking entry's deserializer. serialize reverses this and
 * calls serialize on each non-null entry, so the two types must agree on key names.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流信息
 */
public class Api_TRADEMANAGER_ExpressInfo {

    /**
     * 物流id
     */
    public long id;

    /**
     * 物流编号
     */
    public String numbers;

    /**
     * 物流名称
     */
    public String name;

    /**
     * 物流目前状态
     */
    public String state;

    /**
     * 物流详细信息列表
     */
    public List<Api_TRADEMANAGER_ExpressDetailInfo> expressDetailList;

    public static Api_TRADEMANAGER_ExpressInfo deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_ExpressInfo deserialize(JSONObject jsonObject) throws JSONException {

        // Returns null for a null reference, the JSON null sentinel or an object with no keys.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_ExpressInfo result = new Api_TRADEMANAGER_ExpressInfo();
        // A missing or non-numeric id becomes 0.
        result.id = jsonObject.optLong("id");
        if (!jsonObject.isNull("numbers")) {
            result.numbers = jsonObject.optString("numbers", null);
        }

        if (!jsonObject.isNull("name")) {
            result.name = jsonObject.optString("name", null);
        }

        if (!jsonObject.isNull("state")) {
            result.state = jsonObject.optString("state", null);
        }

        // When the key is absent or not an array, the list stays null; an empty array gives an
        // empty list.
        JSONArray expressDetailListArray = jsonObject.optJSONArray("expressDetailList");
        if (expressDetailListArray != null) {
            int size = expressDetailListArray.length();
            result.expressDetailList = new ArrayList<Api_TRADEMANAGER_ExpressDetailInfo>(size);
            for (int i = 0; i < size; i++) {
                JSONObject json = expressDetailListArray.optJSONObject(i);
                // Non-object or empty elements are skipped, and the entry deserializer returns
                // null only for those cases, so no null is added. For three elements with {} in
                // the middle, the list holds two entries.
                if (json == null || json == JSONObject.NULL || json.length() <= 0) {
                    continue;
                }

                result.expressDetailList.add(Api_TRADEMANAGER_ExpressDetailInfo.deserialize(json));
            }
        }

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("id", id);
        if (numbers != null) {
            result.put("numbers", numbers);
        }

        if (name != null) {
            result.put("name", name);
        }

        if (state != null) {
            result.put("state", state);
        }

        // Leaving out the key for a null list keeps null distinct from an empty list on a round
        // trip; null entries are omitted from the array.
        if (expressDetailList != null) {
            JSONArray expressDetailListArray = new JSONArray();
            for (Api_TRADEMANAGER_ExpressDetailInfo listItem : expressDetailList) {
                if (listItem != null) {
                    expressDetailListArray.put(listItem.serialize());
                }
            }

            result.put("expressDetailList", expressDetailListArray);
        }

        return result;
    }
}
