/*
 * Pairs a merchantType string with a PageInfo and converts both to and from org.json objects. The
 * nested pageInfo is handed to PageInfo's own deserialize and serialize.
 */
package com.talvovan.common.beans.net.model.master;

import com.talvovan.common.beans.net.model.club.PageInfo;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantQuery implements Serializable {

	private static final long serialVersionUID = 4279509032945519682L;

	public String merchantType;
	public PageInfo pageInfo;

	public static MerchantQuery deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static MerchantQuery deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		MerchantQuery instance = new MerchantQuery();
		if (!json.isNull("merchantType")) {
			instance.merchantType = json.optString("merchantType", null);
		}
		// optJSONObject passes null to PageInfo.deserialize when pageInfo is missing or is not an
		// object.
		instance.pageInfo = PageInfo.deserialize(json.optJSONObject("pageInfo"));
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.merchantType != null) {
			json.put("merchantType", this.merchantType);
		}
		// A null pageInfo leaves the key out of the output entirely.
		if (this.pageInfo != null)
			json.put("pageInfo", this.pageInfo.serialize());
		return json;
	}

}
