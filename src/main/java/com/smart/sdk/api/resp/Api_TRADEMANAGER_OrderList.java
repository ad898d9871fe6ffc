/*
 * Holds one page of main orders, together with the total count and the page index and size.
 * deserialize builds the order list from the "list" array and reads the three counters, and
 * serialize writes them back. Each order goes through its own type's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderList{
	/**
	 * 主订单
	 */
	public List<Api_TRADEMANAGER_MainOrder> list;

	/**
	 * 总数
	 */
	public long totalCount;

	/**
	 * 页码
	 */
	public int pageIndex;

	/**
	 * 分页大小
	 */
	public int pageSize;

	public static Api_TRADEMANAGER_OrderList deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OrderList deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OrderList instance = new Api_TRADEMANAGER_OrderList();
		JSONArray listJSONArray = json.optJSONArray("list");
		if(listJSONArray != null){
			int listLength = listJSONArray.length();
			instance.list = new ArrayList<Api_TRADEMANAGER_MainOrder>(listLength);
			for(int listIndex = 0;listIndex < listLength; ++listIndex){
				JSONObject listItemJSONObject = listJSONArray.optJSONObject(listIndex);
				// Non-object, JSON-null and empty elements are skipped, so the list can be shorter
				// than the array: three elements of which one is {} give two orders.
				if(listItemJSONObject != null && listItemJSONObject != JSONObject.NULL && listItemJSONObject.length() > 0){
					instance.list.add(Api_TRADEMANAGER_MainOrder.deserialize(listItemJSONObject));
				}
			}
		}
		// totalCount, pageIndex and pageSize read as 0 when missing or not numeric, and serialize
		// writes them even then.
		instance.totalCount = json.optLong("totalCount");
		instance.pageIndex = json.optInt("pageIndex");
		instance.pageSize = json.optInt("pageSize");
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		if(this.list != null){
			JSONArray listJSONArray = new JSONArray();
			for(Api_TRADEMANAGER_MainOrder listItemValue : list){
				// Null orders are dropped from the output array.
				if(listItemValue != null){
					listJSONArray.put(listItemValue.serialize());
				}
			}
			json.put("list", listJSONArray);
		}
		json.put("totalCount", this.totalCount);
		json.put("pageIndex", this.pageIndex);
		json.put("pageSize", this.pageSize);
		return json;
	}
}
