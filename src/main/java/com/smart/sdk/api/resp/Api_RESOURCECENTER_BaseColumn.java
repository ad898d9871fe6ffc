/*
 * Holds a column with a title, a description and a list of Api_RESOURCECENTER_BaseInfo entries,
 * converted to and from JSON. deserialize(JSONObject) copies the two strings and builds
 * clubCategoryList by passing each usable array element to
 * Api_RESOURCECENTER_BaseInfo.deserialize. serialize writes the strings when non-null and writes
 * the list through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * categoryList
 * 
 */
public class Api_RESOURCECENTER_BaseColumn {

	public String title; // 标题
	public String description; // 栏目说明
	public List<Api_RESOURCECENTER_BaseInfo> clubCategoryList; // 栏目列表

	public static Api_RESOURCECENTER_BaseColumn deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_BaseColumn deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_BaseColumn instance = new Api_RESOURCECENTER_BaseColumn();

		if (!json.isNull("title")) {
			instance.title = json.optString("title", null);
		}
		if (!json.isNull("description")) {
			instance.description = json.optString("description", null);
		}

		JSONArray jsonarray_clubCategoryList = json.optJSONArray("clubCategoryList");
		if (null != jsonarray_clubCategoryList) {
			// The list is sized for every element, but entries that are not objects, are JSON null
			// or have no keys are skipped. The list can therefore be shorter than the array, with
			// later items moving down; e.g. [{...}, null, {...}] gives two entries.
			final int clen = jsonarray_clubCategoryList.length();
			instance.clubCategoryList = new java.util.ArrayList<Api_RESOURCECENTER_BaseInfo>(clen);
			for (int i = 0; i < clen; ++i) {
				JSONObject jsonobject_item = jsonarray_clubCategoryList.optJSONObject(i);
				if (null != jsonobject_item && JSONObject.NULL != jsonobject_item && 0 < jsonobject_item.length()) {
					instance.clubCategoryList.add(Api_RESOURCECENTER_BaseInfo.deserialize(jsonobject_item));
				}
			}
		}

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		if (null != title) {
			json.put("title", title);
		}
		if (null != description) {
			json.put("description", description);
		}

		if (null != clubCategoryList) {
			final JSONArray jsonarray_clubCategoryList = new JSONArray();
			for (Api_RESOURCECENTER_BaseInfo item : clubCategoryList) {
				// Null entries are dropped rather than written as JSON null, so the output array
				// can also be shorter than the list.
				if (null != item) {
					jsonarray_clubCategoryList.put(item.serialize());
				}
			}
			json.put("clubCategoryList", jsonarray_clubCategoryList);
		}

		return json;
	}

}
