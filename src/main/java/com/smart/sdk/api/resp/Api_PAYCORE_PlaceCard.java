/*
 * Maps one card record between an org.json JSONObject and public fields. deserialize turns absent
 * or JSON-null strings into null and absent numbers into 0. serialize writes the numbers always
 * and the strings only when set. The String overload only parses the text and hands it to the
 * JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供货商授权的卡美容卡数量信息
 */
public class Api_PAYCORE_PlaceCard {

	
	/** 卡ID */
	public long id;

	
	/** 
	 * 储值卡类型【CARDCORE.CARD_TYPE】 
	 */
	public String cardType;

	
	/** 项目描述 */
	public String title;

	
	/** 未使用授权数量 */
	public long balance;

	
	/** 最后一次核算数量 */
	public long presentBalance;


	/**
	 * Returns null for null or empty text. Other malformed text, even whitespace alone, makes the
	 * JSONObject constructor throw JSONException.
	 */
	public static Api_PAYCORE_PlaceCard deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	public static Api_PAYCORE_PlaceCard deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_PlaceCard __sdk_obj = new Api_PAYCORE_PlaceCard();
        __sdk_obj.id = object.optLong("id");

        if (!object.isNull("cardType")) {
			__sdk_obj.cardType = object.optString("cardType", null);
		}
        if (!object.isNull("title")) {
			__sdk_obj.title = object.optString("title", null);
		}
        __sdk_obj.balance = object.optLong("balance");
        __sdk_obj.presentBalance = object.optLong("presentBalance");
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("id", this.id);

        if (this.cardType != null) {
			__sdk_obj.put("cardType", this.cardType);
		}
        if (this.title != null) {
			__sdk_obj.put("title", this.title);
		}
        // Numbers are written even when 0, so the output is never empty and reading it back never
        // yields null.
        __sdk_obj.put("balance", this.balance);
        __sdk_obj.put("presentBalance", this.presentBalance);

		return __sdk_obj;
	}

}
