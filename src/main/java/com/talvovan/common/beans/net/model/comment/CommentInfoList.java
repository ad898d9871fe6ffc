/*
 * Reads and writes one page of comments: page number, has-next flag, a list of CommentInfo and a
 * commentNum count. Parsing turns each non-empty object in the commentInfoList array into a
 * CommentInfo through that class's deserialize; serialization always writes the scalar fields and
 * writes the array only when the list is non-null.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentInfoList implements Serializable{

	private static final long serialVersionUID = 2750293235750171892L;

	public int pageNo;

	public boolean hasNext;

	public List<CommentInfo> commentInfoList;

	public int commentNum;

	public static CommentInfoList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return CommentInfoList.deserialize(new JSONObject(json));
	}

	public static CommentInfoList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		CommentInfoList model = new CommentInfoList();
		model.pageNo = json.optInt("pageNo");
		model.hasNext = json.optBoolean("hasNext");
		// A missing or non-array commentInfoList leaves the field null, while an empty array gives
		// an empty list.
		JSONArray commentInfoList_array = json.optJSONArray("commentInfoList");
		if (commentInfoList_array != null) {
			int commentInfoList_size = commentInfoList_array.length();
			model.commentInfoList = new ArrayList<>(commentInfoList_size);
			for (int i = 0; i < commentInfoList_size; i ++) {
				JSONObject item_commentInfoList = commentInfoList_array.optJSONObject(i);
				// Entries that are JSON null, not objects, or {} are skipped, so list indices need
				// not match array indices.
				if (item_commentInfoList == null || item_commentInfoList == JSONObject.NULL || item_commentInfoList.length() <= 0) {
					 continue;
				}
			    model.commentInfoList.add(CommentInfo.deserialize(item_commentInfoList));
			}
		}
		model.commentNum = json.optInt("commentNum");
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pageNo",pageNo);
		json.put("hasNext",hasNext);
		if (commentInfoList != null) {
			JSONArray json_commentInfoList = new JSONArray();
			for (CommentInfo item_commentInfoList : commentInfoList) {
				// Null list entries are left out of the output array rather than written as JSON
				// null.
				if (item_commentInfoList == null) {
					continue;
				}
				json_commentInfoList.put(item_commentInfoList.serialize());
			}
			json.put("commentInfoList",json_commentInfoList);
		}
		json.put("commentNum",commentNum);
		return json;
	}
}
