/*
 * Converts one page of UGC and topic results between JSON and public fields. The deserialize
 * overloads build an instance from a JSON string or object and pass each array element to that
 * element type's own deserialize; serialize rebuilds the JSON by calling each element's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_NewUgcInfoResultList {

	public List<Api_SNSCENTER_NewUgcInfoResult> ugcInfoList;
	public List<Api_SNSCENTER_NewTopicInfoResult> topicList;
	public int pageNo;
	public boolean hasNext;
	public String traceId;


	public static Api_SNSCENTER_NewUgcInfoResultList deserialize(String val) throws JSONException {
		// A null or empty string yields null without parsing; other text that is not a JSON object
		// makes the JSONObject constructor throw.
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_NewUgcInfoResultList deserialize(JSONObject val) throws JSONException {
		// An object with no keys, such as {}, also maps to null rather than to an instance with
		// default fields.
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_NewUgcInfoResultList obj = new Api_SNSCENTER_NewUgcInfoResultList();
			if(!val.isNull("traceId")){
				obj.traceId = val.optString("traceId",null);
			}			JSONArray ugcInfoList = val.optJSONArray("ugcInfoList");
			if (ugcInfoList != null) {
				int length = ugcInfoList.length();
				obj.ugcInfoList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					JSONObject tempJsonObject = ugcInfoList.optJSONObject(i);
					// Elements that are not objects or are empty objects are dropped, so a JSON
					// array [{}, {"a":1}] gives a list of one entry.
					if (tempJsonObject != null && tempJsonObject != JSONObject.NULL && tempJsonObject.length() > 0) {
						obj.ugcInfoList.add(Api_SNSCENTER_NewUgcInfoResult.deserialize(tempJsonObject));
					}
				}
			}
			JSONArray topicList = val.optJSONArray("topicList");
			if (topicList != null) {
				int length = topicList.length();
				obj.topicList = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					JSONObject tempJsonObject = topicList.optJSONObject(i);
					if (tempJsonObject != null && tempJsonObject != JSONObject.NULL && tempJsonObject.length() > 0) {
						obj.topicList.add(Api_SNSCENTER_NewTopicInfoResult.deserialize(tempJsonObject));
					}
				}
			}
			// Missing keys leave pageNo at 0 and hasNext at false, so an absent value and an
			// explicit zero or false look the same after parsing.
			obj.pageNo = val.optInt("pageNo");
			obj.hasNext = val.optBoolean("hasNext");
			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		if(this.traceId != null){
			val.put("traceId", this.traceId);
		}
		// A null list is left out of the output, while an empty list is written as []; null
		// elements are skipped.
		if (this.ugcInfoList != null) {
			JSONArray array = new JSONArray();
			for (Api_SNSCENTER_NewUgcInfoResult obj : this.ugcInfoList) {
				if (obj != null) {
					array.put(obj.serialize());
				}
			}
			val.put("ugcInfoList", array);
		}
		if (this.topicList != null) {
			JSONArray array = new JSONArray();
			for (Api_SNSCENTER_NewTopicInfoResult obj : this.topicList) {
				if (obj != null) {
					array.put(obj.serialize());
				}
			}
			val.put("topicList", array);
		}
		val.put("pageNo", this.pageNo);
		val.put("hasNext", this.hasNext);
		return val;
	}
}
