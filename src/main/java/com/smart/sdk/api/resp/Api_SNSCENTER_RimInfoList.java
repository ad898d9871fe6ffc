/*
 * Converts one page of active-page entries, with a page number and a has-next flag, between JSON
 * and public fields, passing each entry to the entry type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_RimInfoList {

	public List<Api_SNSCENTER_SnsActivePageInfo> snsActivePageInfoList;
	public int pageNo;
	public boolean hasNext;


	public static Api_SNSCENTER_RimInfoList deserialize(String val) throws JSONException {
		// A null or empty string returns null; malformed text makes the JSONObject constructor
		// throw JSONException.
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_RimInfoList deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_RimInfoList obj = new Api_SNSCENTER_RimInfoList();
			JSONArray snsActivePageInfoList = val.optJSONArray("snsActivePageInfoList");
			if (snsActivePageInfoList != null) {
				int length = snsActivePageInfoList.length();
				// The list is sized to the JSON array length, but entries that are not objects or
				// are empty are skipped, so a three-element array with one {} yields two entries.
				obj.snsActivePageInfoList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					JSONObject tempJsonObject = snsActivePageInfoList.optJSONObject(i);
					if (tempJsonObject != null && tempJsonObject != JSONObject.NULL && tempJsonObject.length() > 0) {
						obj.snsActivePageInfoList.add(Api_SNSCENTER_SnsActivePageInfo.deserialize(tempJsonObject));
					}
				}
			}
			// A missing pageNo reads as 0 and a missing hasNext as false.
			obj.pageNo = val.optInt("pageNo");
			obj.hasNext = val.optBoolean("hasNext");
			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		if (this.snsActivePageInfoList != null) {
			JSONArray array = new JSONArray();
			for (Api_SNSCENTER_SnsActivePageInfo obj : this.snsActivePageInfoList) {
				if (obj != null) {
					array.put(obj.serialize());
				}
			}
			val.put("snsActivePageInfoList", array);
		}
		val.put("pageNo", this.pageNo);
		val.put("hasNext", this.hasNext);
		return val;
	}
}
