/*
 * Reads and writes a list of close-order reason items under the key "value", converting each
 * element through the item type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one Api_TRADEMANAGER_CloseOrderReasonItem array under the key "value".
 */
public class Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp {

	public List<Api_TRADEMANAGER_CloseOrderReasonItem> value;

	public static Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp deserialize(String json) throws JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		} else {
			return null;
		}
	}

	public static Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp obj = new Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp();
		// A missing or non-array value leaves the list null, and serialize then omits the key.
		JSONArray valueArray = json.optJSONArray("value");
		if (valueArray != null) {
			int len = valueArray.length();
			// The list ends with exactly len entries, one per array slot in order; a non-object
			// slot is passed as null to the item deserializer.
			obj.value = new ArrayList<Api_TRADEMANAGER_CloseOrderReasonItem>(len);
			for (int i = 0; i < len; i++) {
				obj.value.add(Api_TRADEMANAGER_CloseOrderReasonItem.deserialize(valueArray.optJSONObject(i)));
			}
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.value != null) {
			JSONArray valueArray = new JSONArray();
			for (Api_TRADEMANAGER_CloseOrderReasonItem item : this.value) {
				// Null items are skipped, so a list of three with one null writes an array of two.
				if (item != null) {
					valueArray.put(item.serialize());
				}
			}
			json.put("value", valueArray);
		}
		return json;
	}
}
