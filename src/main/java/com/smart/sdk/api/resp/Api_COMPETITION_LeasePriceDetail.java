/*
 * Combines one item with a list of per-date price entries and converts them to and from JSON.
 * deserialize uses the item type's deserialize for "itemVO" and the element type's deserialize for
 * each array entry. serialize calls their serialize methods in turn.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_LeasePriceDetail
{
	/** 返回的产品 **/
	public Api_COMPETITION_ItemVO itemVO;
	
	/** 每日的价格标签 **/
	public List<Api_COMPETITION_DateAndPriceVO> dateAndPriceVOList;
	
	/** 反序列化 **/
	public static Api_COMPETITION_LeasePriceDetail deserialize(String json_text)
		throws JSONException
	{
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_LeasePriceDetail deserialize(JSONObject jobj)
		throws JSONException
	{
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_LeasePriceDetail obj = new Api_COMPETITION_LeasePriceDetail();
		// optJSONObject returns null for a missing or non-object value, and the item type's
		// deserialize turns that null, or {}, into a null itemVO.
		obj.itemVO = Api_COMPETITION_ItemVO.deserialize(jobj.optJSONObject("itemVO"));
		{
			JSONArray jarray = jobj.optJSONArray("dateAndPriceVOList");
			if (jarray != null) {
				int count = jarray.length();
				obj.dateAndPriceVOList = new ArrayList<Api_COMPETITION_DateAndPriceVO>(count);
				for (int i = 0; i < count; ++i) {
					JSONObject jobj_item = jarray.optJSONObject(i);
					// Entries that are not objects, or are empty, are skipped, so the list can be
					// shorter than the array.
					if (jobj_item == null || jobj_item == JSONObject.NULL || jobj_item.length() <= 0)
						continue;
					obj.dateAndPriceVOList.add(Api_COMPETITION_DateAndPriceVO.deserialize(jobj_item));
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
		// A null item leaves the key out entirely, so parsing the output again also yields null.
		if (this.itemVO != null)
			jobj.put("itemVO", this.itemVO.serialize());
		if (this.dateAndPriceVOList != null) {
			JSONArray jarray = new JSONArray();
			for (Api_COMPETITION_DateAndPriceVO item : this.dateAndPriceVOList) {
				if (item == null)
					continue;
				jarray.put(item.serialize());
			}
			jobj.put("dateAndPriceVOList", jarray);
		}
		return jobj;
	}
}
