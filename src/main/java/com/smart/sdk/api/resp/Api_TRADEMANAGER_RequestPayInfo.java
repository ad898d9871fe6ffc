/*
 * Holds payment request details, namely channel, returnUrl, showUrl, source type, card, open and
 * device ids, plus an account id and type, and maps them to and from org.json objects. The string
 * deserialize parses the text and delegates to the JSONObject one, and serialize mirrors it key
 * for key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_RequestPayInfo{
  	/**
	 * 支付渠道
	 */
	public String payChannel;
		
	/**
	 * returnUrl
	 */
	public String returnUrl;
		
	/**
	 * showUrl
	 */
	public String showUrl;
		
	/**
	 * paySourceType
	 */
	public String paySourceType;
		
	/**
	 * placeCardId
	 */
	public long placeCardId;
		
	/**
	 * openId
	 */
	public String openId;
		
	/**
	 * deviceCode
	 */
	public String deviceCode;
		
	/**
	 * 账户ID
	 */
	public long accountId;
		
	/**
	 * 账号类型
	 */
	public int accountType;
		
	public static Api_TRADEMANAGER_RequestPayInfo deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_RequestPayInfo deserialize(JSONObject json) throws JSONException {
        // Null, JSONObject.NULL or an object with no keys returns null; a non-empty object always
        // gives an instance, even if none of its keys match.
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_RequestPayInfo obj = new Api_TRADEMANAGER_RequestPayInfo();
            // Each text field is read only when its key exists and is not JSON null; a non-string
            // value is taken as its text form.
            if(!json.isNull("payChannel")) {
                obj.payChannel = json.optString("payChannel", null);
            }
			if(!json.isNull("returnUrl")) {
                obj.returnUrl = json.optString("returnUrl", null);
            }
			if(!json.isNull("showUrl")) {
                obj.showUrl = json.optString("showUrl", null);
            }
			if(!json.isNull("paySourceType")) {
                obj.paySourceType = json.optString("paySourceType", null);
            }
			
			// placeCardId, accountId and accountType read as 0 when missing or not numeric.
			obj.placeCardId = json.optLong("placeCardId");
			if(!json.isNull("openId")) {
                obj.openId = json.optString("openId", null);
            }
			if(!json.isNull("deviceCode")) {
                obj.deviceCode = json.optString("deviceCode", null);
            }
			
			obj.accountId = json.optLong("accountId");
			obj.accountType = json.optInt("accountType");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	// Null text fields are left out of the output, while the three numeric fields are always
      	// written, so a default instance serializes to just those three keys.
      	if (this.payChannel != null) {
            obj.put("payChannel", this.payChannel);
        }
		if (this.returnUrl != null) {
            obj.put("returnUrl", this.returnUrl);
        }
		if (this.showUrl != null) {
            obj.put("showUrl", this.showUrl);
        }
		if (this.paySourceType != null) {
            obj.put("paySourceType", this.paySourceType);
        }
		obj.put("placeCardId", this.placeCardId);
		if (this.openId != null) {
            obj.put("openId", this.openId);
        }
		if (this.deviceCode != null) {
            obj.put("deviceCode", this.deviceCode);
        }
		obj.put("accountId", this.accountId);
		obj.put("accountType", this.accountType);
		
        return obj;
    }
}
