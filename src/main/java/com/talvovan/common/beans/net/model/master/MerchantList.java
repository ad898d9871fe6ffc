/*
 * Holds one page of merchants together with a page number and a hasNext flag, and converts the
 * page to and from org.json objects. Each array element goes through MerchantInfo.deserialize or
 * serialize, so every entry follows MerchantInfo's rules for absent and null fields.
 */
package com.talvovan.common.beans.net.model.master;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantList implements Serializable {

	private static final long serialVersionUID = 3972181846739753170L;

	public int pageNo;
	public boolean hasNext;
	public List<MerchantInfo> merchantList;

	public static MerchantList deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static MerchantList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		MerchantList instance = new MerchantList();
		instance.pageNo = json.optInt("pageNo");
		instance.hasNext = json.optBoolean("hasNext");
		// A missing or non-array merchantList leaves the field null, while an empty array gives an
		// empty list.
		JSONArray subArray = json.optJSONArray("merchantList");
		if (subArray != null) {
			int size = subArray.length();
			instance.merchantList = new ArrayList<MerchantInfo>(size);
			for (int i = 0; i < size; i++) {
				JSONObject getObj = subArray.optJSONObject(i);
				// Elements that are not objects, or are empty objects, are skipped, so the list
				// can be shorter than the array; for example, [{"sellerId":1}, {}, 5] yields one
				// merchant.
				if (getObj != null && getObj != JSONObject.NULL && getObj.length() > 0) {
					instance.merchantList.add(MerchantInfo.deserialize(getObj));
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("pageNo", this.pageNo);
		json.put("hasNext", this.hasNext);
		if (this.merchantList != null) {
			JSONArray subArray = new JSONArray();
			for (MerchantInfo s : this.merchantList) {
				// Null entries are dropped instead of being written as JSON null.
				if (s != null)
					subArray.put(s.serialize());
			}
			json.put("merchantList", subArray);
		}
		return json;
	}

}
