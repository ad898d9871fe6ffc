/*
 * Carries a place's detail text, longitude and latitude to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图数据
 */
public class Api_SNSCENTER_POIInfo {

	public String detail;
	public double longitude;
	public double latitude;


	public static Api_SNSCENTER_POIInfo deserialize(String val) throws JSONException {
		if (val != null && !val.isEmpty()) {
			return deserialize(new JSONObject(val));
		} else {
			return null;
		}
	}


	public static Api_SNSCENTER_POIInfo deserialize(JSONObject val) throws JSONException {
		if (val == null || val == JSONObject.NULL || val.length() < 1) {
			return null;
		} else {
			Api_SNSCENTER_POIInfo obj = new Api_SNSCENTER_POIInfo();
			if(!val.isNull("detail")){
				obj.detail = val.optString("detail",null);
			}			obj.longitude = val.optDouble("longitude");
			obj.latitude = val.optDouble("latitude");
			return obj;
		}
	}


	/**
	 * org.json rejects NaN, so a longitude or latitude that was not read is left out.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject val = new JSONObject();
		if(this.detail != null){
			val.put("detail", this.detail);
		}
		// A freshly constructed instance holds 0.0, not NaN, so its coordinates are written as 0.0
		// unless they are set.
		if(!Double.isNaN(this.longitude)){
			val.put("longitude", this.longitude);
		}
		if(!Double.isNaN(this.latitude)){
			val.put("latitude", this.latitude);
		}
		return val;
	}
}
