/*
 * Holds one page of process orders together with paging numbers, and converts it to and from
 * org.json objects. The string deserialize parses the text and hands off to the JSONObject
 * overload. That overload reads each order through the order type's own deserialize and then fills
 * the counters. serialize walks the same fields back out. Null or empty text and an empty object
 * both yield null rather than an empty page.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessOrderList{
 	
	public java.util.List<Api_TRADEMANAGER_ProcessOrder> list;
 	
	public long totalCount;
 	
	public int pageIndex;
 	
	public int pageSize;
 	
 	public static Api_TRADEMANAGER_ProcessOrderList deserialize(String jsonText) throws JSONException {
		if (jsonText != null && !jsonText.isEmpty()) {
			return deserialize(new JSONObject(jsonText));
		} else {
			return null;
		}
	}

	/**
	 * Orders that are absent, are not objects or are empty objects are skipped. So an array of 3
	 * elements where one is {} gives a list of 2.
	 */
	public static Api_TRADEMANAGER_ProcessOrderList deserialize(JSONObject _jsonObj_) throws JSONException {
		if (_jsonObj_ != null && _jsonObj_ != JSONObject.NULL && _jsonObj_.length() > 0) {
			Api_TRADEMANAGER_ProcessOrderList result = new Api_TRADEMANAGER_ProcessOrderList();
			JSONArray _jsonArr_list = _jsonObj_.optJSONArray("list");
 			if (_jsonArr_list != null) {
				final int len0 = _jsonArr_list.length();
				result.list = new java.util.ArrayList<Api_TRADEMANAGER_ProcessOrder>(len0);
				for (int i=0;i<len0;i++) {
					JSONObject _jsonObj_list = _jsonArr_list.optJSONObject(i);
					if (_jsonObj_list != null && _jsonObj_list != JSONObject.NULL && _jsonObj_list.length() > 0) {
						result.list.add(Api_TRADEMANAGER_ProcessOrder.deserialize(_jsonObj_list));
					}
				}
			}

			// Missing or non-numeric numbers fall back to 0 through the opt getters.
			result.totalCount = _jsonObj_.optLong("totalCount");

			result.pageIndex = _jsonObj_.optInt("pageIndex");

			result.pageSize = _jsonObj_.optInt("pageSize");

			return result;
		} else {
			return null;
		}
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject _jsonObj_ = new JSONObject();
		if (this.list != null) {
			JSONArray list_jsonArr = new JSONArray();
			for (Api_TRADEMANAGER_ProcessOrder list_tmp : this.list) {
				if (list_tmp != null) {
					list_jsonArr.put(list_tmp.serialize());
				}
			}
			_jsonObj_.put("list", list_jsonArr);
		}
		_jsonObj_.put("totalCount", this.totalCount);
		_jsonObj_.put("pageIndex", this.pageIndex);
		_jsonObj_.put("pageSize", this.pageSize);
		return _jsonObj_;
	}
}
