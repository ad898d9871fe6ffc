/*
 * Converts a JSON object to and from public fields: a nested SnsUserInfo, id, score, gmtCreated,
 * content, a picture list, annoy, backTime and backContent. The mapping is the same as
 * ProductRateInfo's plus the two back fields, and RateInfoList uses this class's JSONObject
 * deserialize and its serialize for each list entry.
 */
package com.talvovan.common.beans.net.model.comment;

import com.talvovan.common.beans.net.model.club.SnsUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateInfo implements Serializable {
	private static final long serialVersionUID = 268175608764021265L;

	public SnsUserInfo userInfo;

	public long id;

	public long score;

	public long gmtCreated;

	public String content;

	public List<String> picList;

	public String annoy;

	public long backTime;

	public String backContent;

	public static RateInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return RateInfo.deserialize(new JSONObject(json));
	}

	public static RateInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSONObject.NULL or an object with no keys gives null; RateInfoList filters out
		// such entries before calling here.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		RateInfo model = new RateInfo();
		model.userInfo = SnsUserInfo.deserialize(json.optJSONObject("userInfo"));
		model.id = json.optLong("id");
		model.score = json.optLong("score");
		model.gmtCreated = json.optLong("gmtCreated");
		if (!json.isNull("content")) {
			model.content = json.optString("content",null);
		}
		JSONArray picList_array = json.optJSONArray("picList");
		if (picList_array != null) {
			int picList_size = picList_array.length();
			// The list is sized to the array length and gets one element per index, so JSON nulls
			// stay in place as null entries.
			model.picList = new ArrayList<>(picList_size);
			for (int i = 0; i < picList_size; i ++) {
				if (!picList_array.isNull(i)) {
					model.picList.add(picList_array.optString(i,null));
				} else {
					model.picList.add(i, null);
				}
			}
		}
		if (!json.isNull("annoy")) {
			model.annoy = json.optString("annoy",null);
		}
		// backTime becomes 0 when absent, so after parsing a real 0 cannot be told apart from a
		// missing value.
		model.backTime = json.optLong("backTime");
		if (!json.isNull("backContent")) {
			model.backContent = json.optString("backContent",null);
		}
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// Each primitive is written even when 0, while userInfo and the strings are omitted when
		// null.
		if (userInfo != null) {
			json.put("userInfo",userInfo.serialize());
		}
		json.put("id",id);
		json.put("score",score);
		json.put("gmtCreated",gmtCreated);
		if (content != null) {
			json.put("content",content);
		}
		if (picList != null) {
			JSONArray json_picList = new JSONArray();
			for (String item_picList : picList) {
				json_picList.put(item_picList);
			}
			json.put("picList",json_picList);
		}
		if (annoy != null) {
			json.put("annoy",annoy);
		}
		json.put("backTime",backTime);
		if (backContent != null) {
			json.put("backContent",backContent);
		}
		return json;
	}
}
