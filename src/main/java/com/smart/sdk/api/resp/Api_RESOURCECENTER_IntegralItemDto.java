/*
 * Carries an item's id, cover, title and score price, read from and written to org.json objects;
 * the string overload parses the text and delegates to the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_IntegralItemDto{

	public long itemId;
	public String cover;
	public String itemTitle;
	public int scorePrice;


	public static Api_RESOURCECENTER_IntegralItemDto deserialize(String jsonstring) throws JSONException
	{
		if (jsonstring != null && !jsonstring.isEmpty()) {
			return deserialize(new JSONObject(jsonstring));
		}
		return null;
	}

	public static Api_RESOURCECENTER_IntegralItemDto deserialize(JSONObject json) throws JSONException
	{
		if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_RESOURCECENTER_IntegralItemDto object = new Api_RESOURCECENTER_IntegralItemDto();
		// itemId and scorePrice default to 0 when absent or unreadable, and serialize always emits
		// both, so a round trip turns an absent price into 0.
		object.itemId = json.optLong("itemId");
		// cover and itemTitle stay null for missing or JSON null keys and are omitted on output.
		if (!json.isNull("cover"))object.cover = json.optString("cover", null);
		if (!json.isNull("itemTitle"))object.itemTitle = json.optString("itemTitle", null);
		object.scorePrice = json.optInt("scorePrice");
		return object;
	}


	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("itemId", itemId);
		if (cover != null)json.put("cover", cover);
		if (itemTitle != null)json.put("itemTitle", itemTitle);
		json.put("scorePrice", scorePrice);
		return json;
    }

}
