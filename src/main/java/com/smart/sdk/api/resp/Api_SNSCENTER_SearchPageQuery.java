/*
 * Carries a title search query with page number, page size and trace id to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页查找条件
 */
public class Api_SNSCENTER_SearchPageQuery {

	public String traceId;
	public String title;
	public int pageNo;
	public int pageSize;


	public static Api_SNSCENTER_SearchPageQuery deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_SearchPageQuery deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_SearchPageQuery obj = new Api_SNSCENTER_SearchPageQuery();
			if(!val.isNull("traceId")){
				obj.traceId = val.optString("traceId",null);
			}			if(!val.isNull("title")){
				obj.title = val.optString("title",null);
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
		// A null title is left out of the output instead of being written as JSON null, so a round
		// trip keeps it null.
		if(this.title != null){
			val.put("title", this.title);
		}
		val.put("pageNo", this.pageNo);
		val.put("pageSize", this.pageSize);
		return val;
	}
}
