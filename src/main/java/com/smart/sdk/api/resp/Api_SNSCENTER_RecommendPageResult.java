/*
 * Converts a page of recommendation results, with a has-next flag, an operation type, a sequence
 * number range and a trace id, between JSON and public fields. Each element of list goes through
 * the element type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_RecommendPageResult {

	public List<Api_SNSCENTER_RecommendResult> list;
	public boolean hasNext;
	public int opType;
	public long minSeqNo;
	public long maxSeqNo;
	public String traceId;


	public static Api_SNSCENTER_RecommendPageResult deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_RecommendPageResult deserialize(JSONObject val) throws JSONException {
		// A null, JSON-null or key-less object returns null, so callers must check the result
		// before reading its fields.
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_RecommendPageResult obj = new Api_SNSCENTER_RecommendPageResult();
			if(!val.isNull("traceId")){
				obj.traceId = val.optString("traceId",null);
			}			obj.hasNext = val.optBoolean("hasNext");
			JSONArray list = val.optJSONArray("list");
			if (list != null) {
				int length = list.length();
				obj.list = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					JSONObject tempJsonObject = list.optJSONObject(i);
					// Non-object and empty-object elements are skipped, so the list can be shorter
					// than the JSON array.
					if (tempJsonObject != null && tempJsonObject != JSONObject.NULL && tempJsonObject.length() > 0) {
						obj.list.add(Api_SNSCENTER_RecommendResult.deserialize(tempJsonObject));
					}
				}
			}
			obj.opType = val.optInt("opType");
			obj.minSeqNo = val.optLong("minSeqNo");
			obj.maxSeqNo = val.optLong("maxSeqNo");
			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		if(this.traceId != null){
			val.put("traceId", this.traceId);
		}
		val.put("hasNext", this.hasNext);
		// A null list is omitted from the output, while an empty one is written as an empty array.
		if (this.list != null) {
			JSONArray array = new JSONArray();
			for (Api_SNSCENTER_RecommendResult obj : this.list) {
				if (obj != null) {
					array.put(obj.serialize());
				}
			}
			val.put("list", array);
		}
		val.put("opType", this.opType);
		// minSeqNo and maxSeqNo are written even when 0, which is also what deserialize gives for
		// a missing value.
		val.put("minSeqNo", this.minSeqNo);
		val.put("maxSeqNo", this.maxSeqNo);
		return val;
	}
}
