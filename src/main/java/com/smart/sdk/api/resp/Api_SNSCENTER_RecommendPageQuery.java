/*
 * Carries a paged recommendation query, with an operation type, a sequence number range, a tag id
 * and a trace id, to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页查询推荐记录
 */
public class Api_SNSCENTER_RecommendPageQuery {

	public int pageNo;
	public int pageSize;
	public int opType;
	public long minSeqNo;
	public long maxSeqNo;
	public long tagId;
	public String traceId;


	public static Api_SNSCENTER_RecommendPageQuery deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_RecommendPageQuery deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_RecommendPageQuery obj = new Api_SNSCENTER_RecommendPageQuery();
			if(!val.isNull("traceId")){
				obj.traceId = val.optString("traceId",null);
			}			obj.pageNo = val.optInt("pageNo");
			obj.pageSize = val.optInt("pageSize");
			obj.opType = val.optInt("opType");
			obj.minSeqNo = val.optLong("minSeqNo");
			obj.maxSeqNo = val.optLong("maxSeqNo");
			obj.tagId = val.optLong("tagId");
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
		val.put("opType", this.opType);
		// The long values are written as JSON numbers, so serializing and then deserializing gives
		// back the same fields, with a null traceId staying absent.
		val.put("minSeqNo", this.minSeqNo);
		val.put("maxSeqNo", this.maxSeqNo);
		val.put("tagId", this.tagId);
		return val;
	}
}
