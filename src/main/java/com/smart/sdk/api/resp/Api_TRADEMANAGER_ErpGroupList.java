/*
 * Maps a page of group records, plus paging data and a total count, between JSON and fields.
 * Deserialization walks the erpGroups array and hands each element to the group type's object
 * deserializer. It then passes the pageInfo object to the paging type's deserializer. serialize
 * mirrors this by calling serialize on each non-null group and on pageInfo.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * erp首录列表返回结构
 */
public class Api_TRADEMANAGER_ErpGroupList {

    /**
     * 首录列表
     */
    public List<Api_TRADEMANAGER_ErpGroup> erpGroups;

    /**
     * 分页信息
     */
    public Api_TRADEMANAGER_PageInfo pageInfo;

    /**
     * 总首录数
     */
    public long totalNum;

    public static Api_TRADEMANAGER_ErpGroupList deserialize(String jsonText) throws JSONException {
        JSONObject result = null;

        if (jsonText != null && !jsonText.isEmpty()) {
            result = new JSONObject(jsonText);
        }

        return deserialize(result);
    }

    public static Api_TRADEMANAGER_ErpGroupList deserialize(JSONObject jsonObject) throws JSONException {

        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_ErpGroupList result = new Api_TRADEMANAGER_ErpGroupList();
        // optJSONArray returns null when the key is missing or not an array; erpGroups then stays
        // null, which differs from the empty list produced for [].
        JSONArray erpGroupsArray = jsonObject.optJSONArray("erpGroups");
        if (erpGroupsArray != null) {
            int size = erpGroupsArray.length();
            // The list is presized to the array length, though skipped elements can leave it
            // shorter.
            result.erpGroups = new ArrayList<Api_TRADEMANAGER_ErpGroup>(size);
            for (int i = 0; i < size; i++) {
                JSONObject json = erpGroupsArray.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped:
                // [{"groupId":1},{},7] yields a list of one group.
                if (json == null || json == JSONObject.NULL || json.length() <= 0) {
                    continue;
                }

                result.erpGroups.add(Api_TRADEMANAGER_ErpGroup.deserialize(json));
            }
        }

        // optJSONObject gives null when pageInfo is missing or not an object; the paging type's
        // deserializer decides what that input becomes.
        result.pageInfo = Api_TRADEMANAGER_PageInfo.deserialize(jsonObject.optJSONObject("pageInfo"));
        result.totalNum = jsonObject.optLong("totalNum");

        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();

        // A null list omits the key, while an empty list writes []; null entries are dropped, so
        // later items move up in the array.
        if (erpGroups != null) {
            JSONArray erpGroupsArray = new JSONArray();
            for (Api_TRADEMANAGER_ErpGroup listItem : erpGroups) {
                if (listItem != null) {
                    erpGroupsArray.put(listItem.serialize());
                }
            }

            result.put("erpGroups", erpGroupsArray);
        }

        if (pageInfo != null) {
            result.put("pageInfo", pageInfo.serialize());
        }

        result.put("totalNum", totalNum);

        return result;
    }
}
