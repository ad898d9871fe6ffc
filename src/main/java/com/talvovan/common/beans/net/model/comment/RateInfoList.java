/*
 * Reads and writes a page of RateInfo entries along with pageNo, hasNext and a RateNum count.
 * Parsing reads the scalars first, then converts each non-empty object in the rateInfoList array
 * through RateInfo.deserialize. Serialization does the reverse and skips null entries.
 */
package com.talvovan.common.beans.net.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateInfoList implements Serializable{

	private static final long serialVersionUID = 9109098145326366126L;

	public int pageNo;

	public boolean hasNext;

	public List<RateInfo> rateInfoList;

	public int RateNum;
	
	public static RateInfoList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}

		return RateInfoList.deserialize(new JSONObject(json));
	}

	public static RateInfoList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		RateInfoList model = new RateInfoList();
		model.pageNo = json.optInt("pageNo");
		model.hasNext = json.optBoolean("hasNext");
		// The key is spelled RateNum with a capital R on both read and write, so JSON that uses
		// another spelling leaves the field 0.
		model.RateNum = json.optInt("RateNum");
		JSONArray rateInfoList_array = json.optJSONArray("rateInfoList");
		if (rateInfoList_array != null) {
			int rateInfoList_size = rateInfoList_array.length();
			model.rateInfoList = new ArrayList<>(rateInfoList_size);
			for (int i = 0; i < rateInfoList_size; i ++) {
				JSONObject item_rateInfoList = rateInfoList_array.optJSONObject(i);
				// Skipped entries shrink the list: an array of three objects where the middle one
				// is {} gives a two-element list.
				if (item_rateInfoList == null || item_rateInfoList == JSONObject.NULL || item_rateInfoList.length() <= 0) {
					 continue;
				}
			    model.rateInfoList.add(RateInfo.deserialize(item_rateInfoList));
			}
		}
		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pageNo",pageNo);
		json.put("hasNext",hasNext);
		json.put("RateNum",RateNum);
		if (rateInfoList != null) {
			JSONArray json_rateInfoList = new JSONArray();
			for (RateInfo item_rateInfoList : rateInfoList) {
				// Calling serialize on a null entry would throw NullPointerException, so null
				// entries are dropped from the output array.
				if (item_rateInfoList == null) {
					continue;
				}
				json_rateInfoList.put(item_rateInfoList.serialize());
			}
			json.put("rateInfoList",json_rateInfoList);
		}
		return json;
	}


}
