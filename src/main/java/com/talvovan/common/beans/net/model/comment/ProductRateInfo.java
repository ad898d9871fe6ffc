/*
 * Converts a JSON object to and from public fields: a nested SnsUserInfo, id, score, gmtCreated,
 * content, a list of picture strings and annoy. The nested user object is handed to SnsUserInfo's
 * own deserialize and serialize. The picture array is copied element by element, so JSON nulls
 * keep their positions in the list.
 */
package com.talvovan.common.beans.net.model.comment;

import com.talvovan.common.beans.net.model.club.SnsUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductRateInfo implements Serializable {

	private static final long serialVersionUID = -1439779726220687223L;

	public SnsUserInfo userInfo;

	public long id;

	public long score;

	public long gmtCreated;

	public String content;

	public List<String> picList;

	public String annoy;

	public static ProductRateInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return ProductRateInfo.deserialize(new JSONObject(json));
	}

	public static ProductRateInfo deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		ProductRateInfo model = new ProductRateInfo();
		// optJSONObject returns null when userInfo is missing or is not an object, and that null
		// is passed on to SnsUserInfo.deserialize.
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
			model.picList = new ArrayList<>(picList_size);
			// Each pass adds exactly one element, so the list size equals i at the top of every
			// iteration.
			for (int i = 0; i < picList_size; i ++) {
				if (!picList_array.isNull(i)) {
					model.picList.add(picList_array.optString(i,null));
				} else {
					// Because the size equals i here, add(i, null) appends; ["a", null, "b"]
					// becomes the list a, null, b with the null kept at index 1.
					model.picList.add(i, null);
				}
			}
		}
		if (!json.isNull("annoy")) {
			model.annoy = json.optString("annoy",null);
		}
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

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
		return json;
	}
}
