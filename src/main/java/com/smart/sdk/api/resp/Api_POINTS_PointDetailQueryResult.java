/*
 * Holds one page of points detail records with its paging counters, and converts the whole page to
 * and from JSON. deserialize reads the four counters and hands each object in the list array to
 * Api_POINTS_PointsDetail.deserialize. serialize calls each detail's serialize to rebuild the
 * array. The counters are copied as given, and nothing here checks them against the list size.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细分页返回结果
 */
public class Api_POINTS_PointDetailQueryResult {

    //总条数
	public int recordCount;
    //每页条数
	public int recordSize;
    //当前页
	public int pageNo;
    //总页数
	public int pageSize;
	/** 积分详细信息**/
	public List<Api_POINTS_PointsDetail> list;

    public static Api_POINTS_PointDetailQueryResult deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    public static Api_POINTS_PointDetailQueryResult deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_POINTS_PointDetailQueryResult result = new Api_POINTS_PointDetailQueryResult();
		result.recordCount = contentObj.optInt("recordCount");
		result.recordSize = contentObj.optInt("recordSize");
		result.pageNo = contentObj.optInt("pageNo");
		result.pageSize = contentObj.optInt("pageSize");
		// optJSONArray returns null when list is absent or is not an array, which leaves list
		// null; an empty array gives an empty list instead.
		JSONArray listArr = contentObj.optJSONArray("list");
		if (listArr != null) {
			int count = listArr.length();
			result.list = new ArrayList<Api_POINTS_PointsDetail>(count);
			for (int index = 0; index < count; index++) {
				JSONObject entityObj = listArr.optJSONObject(index);
				// Elements that are not objects, or are empty objects, are skipped, so [{...}, {},
				// 5] yields a single entry and later entries move up.
				if (entityObj != null && entityObj != JSONObject.NULL && entityObj.length() > 0) {
					result.list.add(Api_POINTS_PointsDetail.deserialize(entityObj));
				}
			}
		}
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		contentObj.put("recordCount", this.recordCount);
		contentObj.put("recordSize", this.recordSize);
		contentObj.put("pageNo", this.pageNo);
		contentObj.put("pageSize", this.pageSize);
		// A null list omits the key; null entries are dropped, so the written array can be shorter
		// than list.
		if (this.list != null) {
			JSONArray listArr = new JSONArray();
			for (Api_POINTS_PointsDetail entity : this.list) {
				if (entity != null) {
					listArr.put(entity.serialize());
				}
			}
			contentObj.put("list", listArr);
		}
        return contentObj;
    }
}
