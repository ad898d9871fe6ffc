/*
 * Maps a card record between org.json objects and public fields: deserialize reads it from JSON
 * text or a parsed object, and serialize writes it back. Numbers are always written, and on input
 * they default to 0. Text fields are written only when non-null and stay null when their key is
 * absent or JSON null, so a serialize-then-deserialize pass keeps every value.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserCardTemplateDto {

	public int cardType;
	public String cardTitle;
	public int cardRank;
	public String cardLogo;
	public String cardUrl;

	/**
	 * Returns null for null or empty text. Otherwise the JSONObject constructor parses the text
	 * and throws JSONException when it is not a JSON object.
	 */
	public static Api_RESOURCECENTER_UserCardTemplateDto deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_RESOURCECENTER_UserCardTemplateDto deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_UserCardTemplateDto instance = new Api_RESOURCECENTER_UserCardTemplateDto();

		instance.cardType = jsonObject.optInt("cardType");
		if (!jsonObject.isNull("cardTitle")) {
			instance.cardTitle = jsonObject.optString("cardTitle", null);
		}
		instance.cardRank = jsonObject.optInt("cardRank");
		if (!jsonObject.isNull("cardLogo")) {
			instance.cardLogo = jsonObject.optString("cardLogo", null);
		}
		if (!jsonObject.isNull("cardUrl")) {
			instance.cardUrl = jsonObject.optString("cardUrl", null);
		}

		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("cardType", this.cardType);
		if (this.cardTitle != null) {
			jsonObject.put("cardTitle", this.cardTitle);
		}
		jsonObject.put("cardRank", this.cardRank);
		if (this.cardLogo != null) {
			jsonObject.put("cardLogo", this.cardLogo);
		}
		if (this.cardUrl != null) {
			jsonObject.put("cardUrl", this.cardUrl);
		}

		return jsonObject;
	}

}
