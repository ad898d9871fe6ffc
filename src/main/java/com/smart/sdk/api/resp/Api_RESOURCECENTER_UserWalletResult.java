/*
 * Maps a wallet summary between JSON and public fields: deserialize parses text or a JSONObject
 * into an instance, and serialize writes it back. rechargeBalance is kept as a string, while the
 * three counts are ints that read as 0 when their keys are absent or not numeric.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserWalletResult {
	public String rechargeBalance;
	public int pointNumId;
	public int pointNum;//积分数
	public int cardCoupons;
	
	public static Api_RESOURCECENTER_UserWalletResult deserialize(String jsonObjDescribe) throws JSONException{
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_RESOURCECENTER_UserWalletResult deserialize(JSONObject json) throws JSONException{
		// An empty object such as {} yields null rather than an instance with default fields, so
		// callers must check for null.
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_RESOURCECENTER_UserWalletResult instance = new Api_RESOURCECENTER_UserWalletResult();

		
		if(!json.isNull("rechargeBalance")){
			instance.rechargeBalance = json.optString("rechargeBalance",null);
		}

			instance.pointNumId=json.optInt("pointNumId");

	
			instance.pointNum=json.optInt("pointNum");

	
			instance.cardCoupons=json.optInt("cardCoupons");

		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		// Only rechargeBalance can be left out; the ints are always written, so a missing pointNum
		// reads as 0 and is written back as 0.
		if(rechargeBalance!=null){
			json.put("rechargeBalance", rechargeBalance);
		}
		json.put("pointNumId", pointNumId);
		json.put("pointNum", pointNum);
		json.put("cardCoupons", cardCoupons);
		return json;
	}
}
