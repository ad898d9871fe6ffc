/*
 * Reads and writes one page of tags: a page number, a has-next flag and a list of ComTagInfo, each
 * element converted by that class's own deserialize and serialize. Parsing drops array entries
 * that are not objects or are empty, so the list can be shorter than the JSON array.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComTagInfoList implements Serializable{

	private static final long serialVersionUID = -3067826877851762789L;

	public int pageNo;

	public boolean hasNext;

	public List<ComTagInfo> tagInfoList;

	public static ComTagInfoList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return ComTagInfoList.deserialize(new JSONObject(json));
	}

	public static ComTagInfoList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		ComTagInfoList model = new ComTagInfoList();
		model.pageNo = json.optInt("pageNo");
		model.hasNext = json.optBoolean("hasNext");
		// optJSONArray gives null when the key is absent or is not an array, which leaves
		// tagInfoList null instead of an empty list.
		JSONArray tagInfoList_array = json.optJSONArray("tagInfoList");
		if (tagInfoList_array != null) {
			int tagInfoList_size = tagInfoList_array.length();
			model.tagInfoList = new ArrayList<>(tagInfoList_size);
			for (int i = 0; i < tagInfoList_size; i ++) {
				JSONObject item_tagInfoList = tagInfoList_array.optJSONObject(i);
				// Example: [{"id":1}, {}, "x"] keeps only the first entry; because {} and
				// non-objects are filtered here, ComTagInfo.deserialize never gets input that
				// makes it return null.
				if (item_tagInfoList == null || item_tagInfoList == JSONObject.NULL || item_tagInfoList.length() <= 0) {
					 continue;
				}
			    model.tagInfoList.add(ComTagInfo.deserialize(item_tagInfoList));
			}
		}
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pageNo",pageNo);
		json.put("hasNext",hasNext);
		if (tagInfoList != null) {
			JSONArray json_tagInfoList = new JSONArray();
			for (ComTagInfo item_tagInfoList : tagInfoList) {
				if (item_tagInfoList == null) {
					continue;
				}
				json_tagInfoList.put(item_tagInfoList.serialize());
			}
			json.put("tagInfoList",json_tagInfoList);
		}
		return json;
	}
}
