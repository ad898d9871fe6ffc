/*
 * Holds a trace id, page number and page size and copies them to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页参数
 */
public class Api_SNSCENTER_PageInfo {

	public String traceId;
	public int pageNo;
	public int pageSize;


	public static Api_SNSCENTER_PageInfo deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_PageInfo deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_PageInfo obj = new Api_SNSCENTER_PageInfo();
			if(!val.isNull("traceId")){
				obj.traceId = val.optString("traceId",null);
			}			obj.pageNo = val.optInt("pageNo");
			obj.pageSize = val.optInt("pageSize");
			return obj;
		}
	}


	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		if(this.traceId != null){
			val.put("traceId", this.traceId);
		}
		// Both counters are always written, so a page number of 0 still appears in the output.
		val.put("pageNo", this.pageNo);
		val.put("pageSize", this.pageSize);
		return val;
	}
}
