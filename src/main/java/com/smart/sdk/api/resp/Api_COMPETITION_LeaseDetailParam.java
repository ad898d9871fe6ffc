/*
 * Pairs an item id with a list of lease-date entries and converts the pair to and from JSON. Each
 * list element goes through the element type's own deserialize and serialize, so this class
 * handles only the itemId and the array shape.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_LeaseDetailParam
{
	/** 物品id **/
	public long itemId;
	
	/** 租赁日期参数列表 **/
	public List<Api_COMPETITION_LeaseDateParam> leaseDateParamList;
	
	/** 反序列化 **/
	public static Api_COMPETITION_LeaseDetailParam deserialize(String json_text)
		throws JSONException
	{
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_LeaseDetailParam deserialize(JSONObject jobj)
		throws JSONException
	{
		// {} gives null instead of an instance with itemId 0.
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_LeaseDetailParam obj = new Api_COMPETITION_LeaseDetailParam();
		obj.itemId = jobj.optLong("itemId");
		{
			// A missing or non-array key leaves the list null; elements that are not non-empty
			// objects are skipped.
			JSONArray jarray = jobj.optJSONArray("leaseDateParamList");
			if (jarray != null) {
				int count = jarray.length();
				obj.leaseDateParamList = new ArrayList<Api_COMPETITION_LeaseDateParam>(count);
				for (int i = 0; i < count; ++i) {
					JSONObject jobj_item = jarray.optJSONObject(i);
					if (jobj_item == null || jobj_item == JSONObject.NULL || jobj_item.length() <= 0)
						continue;
					obj.leaseDateParamList.add(Api_COMPETITION_LeaseDateParam.deserialize(jobj_item));
				}
			}
		}
		return obj;
	}
	
	/** 序列化 **/
	public JSONObject serialize()
		throws JSONException
	{
		JSONObject jobj = new JSONObject();
		jobj.put("itemId", this.itemId);
		// The list is emitted only when non-null, and null entries are dropped.
		if (this.leaseDateParamList != null) {
			JSONArray jarray = new JSONArray();
			for (Api_COMPETITION_LeaseDateParam item : this.leaseDateParamList) {
				if (item == null)
					continue;
				jarray.put(item.serialize());
			}
			jobj.put("leaseDateParamList", jarray);
		}
		return jobj;
	}
}
