/*
 * Converts a bet record between JSON and its public fields. Both deserialize overloads end in the
 * JSONObject one. That method reads five int fields with optInt, which gives 0 when a key is
 * absent. It sets the three string fields only when their keys are present and not JSON null.
 * serialize always writes the ints but leaves out any null string, so a null string comes back as
 * a missing key and reads back as null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 彩金
 */
public class Api_TRADEMANAGER_LotteryVO {

	
	/**
	 * 玩法
	 */
	public int matchType;
	
	
	/**
	 * 投注场次
	 */
	public int matchCount;
	
	
	/**
	 * 投注总数
	 */
	public int selectCount;
	
	
	/**
	 * 倍数
	 */
	public int multiple;
	
	
	public int price;
	
	
	public String matchSelectIds;
	
	
	public String selectIds;
	
	
	public String championIds;
	
	
	public Api_TRADEMANAGER_LotteryVO() {
	}
	
	public static Api_TRADEMANAGER_LotteryVO deserialize(String json) throws JSONException {
		// Null or empty text gives null. Malformed non-empty text still throws JSONException from
		// the constructor.
		if (json == null || json.isEmpty()) return null;
		return Api_TRADEMANAGER_LotteryVO.deserialize(new JSONObject(json));
	}

    public static Api_TRADEMANAGER_LotteryVO deserialize(JSONObject json) throws JSONException {
        // A null reference, JSONObject.NULL or an empty object all give null rather than an empty
        // model.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        
        Api_TRADEMANAGER_LotteryVO model = new Api_TRADEMANAGER_LotteryVO();
        
        model.matchType = json.optInt("matchType");
        
        model.matchCount = json.optInt("matchCount");
        
        model.selectCount = json.optInt("selectCount");
        
        model.multiple = json.optInt("multiple");
        
        model.price = json.optInt("price");
        
        // isNull is true both for a missing key and for a JSON null, so the field keeps its
        // default of null in either case. A non-string value such as a number is stored as its
        // string form by optString.
        if (!json.isNull("matchSelectIds")) {
	        model.matchSelectIds = json.optString("matchSelectIds", null);
		}
        
        if (!json.isNull("selectIds")) {
	        model.selectIds = json.optString("selectIds", null);
		}
        
        if (!json.isNull("championIds")) {
	        model.championIds = json.optString("championIds", null);
		}
        
        return model;
    }
    
	public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("matchType", this.matchType);
        json.put("matchCount", this.matchCount);
        json.put("selectCount", this.selectCount);
        json.put("multiple", this.multiple);
        json.put("price", this.price);
        // Null strings are left out so that deserialize, through its isNull check, reads them back
        // as null.
        if (this.matchSelectIds != null) {
        	json.put("matchSelectIds", this.matchSelectIds);
        }
        if (this.selectIds != null) {
        	json.put("selectIds", this.selectIds);
        }
        if (this.championIds != null) {
        	json.put("championIds", this.championIds);
        }
        return json;
    }
	
}
