/*
 * Carries a paged query with a list of tag strings, an article id and a trace id to and from JSON.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_RecLikePageQuery {

	public int pageNo;
	public int pageSize;
	public List<String> tagList;
	public long articleId;
	public String traceId;


	public static Api_SNSCENTER_RecLikePageQuery deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_RecLikePageQuery deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_RecLikePageQuery obj = new Api_SNSCENTER_RecLikePageQuery();
			if(!val.isNull("traceId")){
				obj.traceId = val.optString("traceId",null);
			}			obj.pageNo = val.optInt("pageNo");
			obj.pageSize = val.optInt("pageSize");
			JSONArray tagList = val.optJSONArray("tagList");
			if (tagList != null) {
				int length = tagList.length();
				obj.tagList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					// Nulls in the tag array keep their positions; since exactly one entry is
					// added per index, add(i, null) appends at index i, so ["a", null] becomes a
					// two-entry list with null second.
					if(!tagList.isNull(i)) {
						// A non-string tag is turned into its text, so a numeric tag 5 is read as
						// "5".
						obj.tagList.add(tagList.optString(i, null));
					} else {
                        obj.tagList.add(i,null);
                    }
				}
			}
			// A missing or non-numeric articleId reads as 0.
			obj.articleId = val.optLong("articleId");
			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		if(this.traceId != null){
			val.put("traceId", this.traceId);
		}
		val.put("pageNo", this.pageNo);
		val.put("pageSize", this.pageSize);
		// Tags are put into the array without a null check, unlike the object lists in the other
		// result types.
		if (this.tagList != null) {
			JSONArray array = new JSONArray();
			for (String obj : this.tagList) {
				array.put(obj);
			}
			val.put("tagList", array);
		}
		val.put("articleId", this.articleId);
		return val;
	}
}
