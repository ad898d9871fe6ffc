/*
 * Converts a prize-limit settings record between JSON and its public fields. deserialize(String)
 * parses the text into a JSONObject and passes it to deserialize(JSONObject), which reads each
 * field with optLong or optInt. serialize writes the same three keys back. A key that is missing
 * or not numeric becomes 0 rather than raising an error.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 彩金配置信息
 */
public class Api_TRADEMANAGER_LotterySetting {

	
	public long id;
	
	
	/**
	 * 单场最高可赢彩金 
	 */
	public int singleTimeMax;
	
	
	/**
	 * 单个会员每天最高可赢彩金 
	 */
	public int singleDayMax;
	
	
	public Api_TRADEMANAGER_LotterySetting() {
	}
	
	public static Api_TRADEMANAGER_LotterySetting deserialize(String json) throws JSONException {
		// Null or empty text returns null instead of reaching the JSONObject constructor.
		// Malformed non-empty text still throws JSONException.
		if (json == null || json.isEmpty()) return null;
		return Api_TRADEMANAGER_LotterySetting.deserialize(new JSONObject(json));
	}

    public static Api_TRADEMANAGER_LotterySetting deserialize(JSONObject json) throws JSONException {
        // An object with no keys, such as {}, also yields null, so it never produces a model with
        // every field at 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        
        Api_TRADEMANAGER_LotterySetting model = new Api_TRADEMANAGER_LotterySetting();
        
        model.id = json.optLong("id");
        
        model.singleTimeMax = json.optInt("singleTimeMax");
        
        model.singleDayMax = json.optInt("singleDayMax");
        
        return model;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("singleTimeMax", this.singleTimeMax);
        json.put("singleDayMax", this.singleDayMax);
        return json;
    }
	
}
