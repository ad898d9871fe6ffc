/*
 * Reports a batch order creation: a success flag, the created main orders, a message and pay
 * information, converted to and from org.json. Each nested value is handed to its own type's
 * deserialize or serialize. Only the success flag is always written; the other keys appear only
 * when their field is non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_BatchCreateOrderResultTO {
	/** 是否成功 */
	public boolean success;
	public List<Api_TRADEMANAGER_MainOrder> mainOrderList;
	public String resultMsg;
	public Api_TRADEMANAGER_PayInfo payInfo;

	public static Api_TRADEMANAGER_BatchCreateOrderResultTO deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : Api_TRADEMANAGER_BatchCreateOrderResultTO.deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_BatchCreateOrderResultTO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_TRADEMANAGER_BatchCreateOrderResultTO newObject = new Api_TRADEMANAGER_BatchCreateOrderResultTO();
		// optBoolean defaults to false, so a missing or unreadable flag reads as failure. The
		// strings "true" and "false" are accepted as well.
		newObject.success = json.optBoolean("success");
		JSONArray newArray = json.optJSONArray("mainOrderList");
		if (newArray != null) {
			int length = newArray.length();
			newObject.mainOrderList = new ArrayList<Api_TRADEMANAGER_MainOrder>(length);
			// Skipped elements shorten the list, so mainOrderList indices need not match the
			// positions in the JSON array.
			for (int i = 0; i < length; ++i) {
				JSONObject newInObj = newArray.optJSONObject(i);
				if (newInObj == null || newInObj == JSONObject.NULL || newInObj.length() <= 0) {
					continue;
				}
				Api_TRADEMANAGER_MainOrder newInObjNewItem = Api_TRADEMANAGER_MainOrder.deserialize(newInObj);
				newObject.mainOrderList.add(newInObjNewItem);
			}
		}
		if (!json.isNull("resultMsg")) {
			newObject.resultMsg = json.optString("resultMsg", null);
		}
		// optJSONObject yields null when payInfo is absent or not an object, and that null is
		// passed straight to PayInfo.deserialize.
		JSONObject newMbrObj = json.optJSONObject("payInfo");
		newObject.payInfo = Api_TRADEMANAGER_PayInfo.deserialize(newMbrObj);
		return newObject;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("success", success);
		if (mainOrderList != null) {
			JSONArray newArray = new JSONArray();
			for (Api_TRADEMANAGER_MainOrder newInObj : mainOrderList) {
				if (newInObj == null) {
					continue;
				}
				newArray.put(newInObj.serialize());
			}
			json.put("mainOrderList", newArray);
		}
		if (resultMsg != null) {
			json.put("resultMsg", resultMsg);
		}
		// A null payInfo omits the key instead of writing JSON null.
		if (payInfo != null) {
			json.put("payInfo", payInfo.serialize());
		}
		return json;
	}
}
