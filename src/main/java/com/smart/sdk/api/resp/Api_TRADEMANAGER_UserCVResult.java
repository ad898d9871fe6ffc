/*
 * Maps a count and a list of voucher entries to and from org.json objects. The JSONObject overload
 * reads num and hands each non-empty array entry to the entry type's deserialize. serialize
 * rebuilds the array from each entry's serialize output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户优惠劵列表
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_UserCVResult {

	/**
	 * 用户优惠劵列表
	 */
	public Api_TRADEMANAGER_UserCVResult() {
	}
	
	/**
	 * 用户优惠劵列表 反序列化
	 */
	public static Api_TRADEMANAGER_UserCVResult deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null instead of throwing.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_UserCVResult deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_UserCVResult obj = new Api_TRADEMANAGER_UserCVResult();

		// num is read separately from the list and is never checked against its size, and a
		// missing num reads as 0.
		obj.num = json.optInt("num");
		JSONArray voucherEntityListResultListJson = json.optJSONArray("voucherEntityListResultList");
		if (voucherEntityListResultListJson != null) {
			final int voucherEntityListResultListJsonLen = voucherEntityListResultListJson.length();
			obj.voucherEntityListResultList = new ArrayList<Api_TRADEMANAGER_VoucherEntityListResult>(voucherEntityListResultListJsonLen);
			JSONObject listItemJson;
			for (int i = 0; i < voucherEntityListResultListJsonLen; i++) {
				listItemJson = voucherEntityListResultListJson.optJSONObject(i);
				// Entries that are not objects or are empty are skipped, so the list can hold
				// fewer items than the array.
				if (listItemJson == null || listItemJson == JSONObject.NULL || listItemJson.length() <= 0) {
					continue;
				}
				obj.voucherEntityListResultList.add(Api_TRADEMANAGER_VoucherEntityListResult.deserialize(listItemJson));
			}
		}

		return obj;
	}

	/**
	 * 用户优惠劵列表 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("num", num);
		// A null list is left out, and null entries inside a list are skipped.
		if (voucherEntityListResultList != null) {
			JSONArray arr = new JSONArray();
			for (Api_TRADEMANAGER_VoucherEntityListResult listItem : voucherEntityListResultList) {
				if (listItem == null) {
					continue;
				}
				arr.put(listItem.serialize());
			}
			json.put("voucherEntityListResultList", arr);
		}

		return json;
	}


	/**
	 * 优惠劵总数
	 */
	public int num;
	/**
	 * 优惠劵列表
	 */
	public List<Api_TRADEMANAGER_VoucherEntityListResult> voucherEntityListResultList;
}
