/*
 * Converts a place description with longitude and latitude to and from JSON. Missing coordinates
 * travel as NaN so that serialize can leave them out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_POIInfo {

    public String detail;
    public double longitude;
    public double latitude;



	public static Api_ITEMS_POIInfo deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	public static Api_ITEMS_POIInfo deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_POIInfo model = new Api_ITEMS_POIInfo();
		if (!json.isNull("detail")) {
			model.detail = json.optString("detail",null);
		}
		// optDouble returns NaN, not 0, when the key is absent or not numeric, so a missing
		// coordinate stays distinct from 0.0.
		model.longitude = json.optDouble("longitude");
		model.latitude = json.optDouble("latitude");
		return model;
	}



	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.detail) {
			json.put("detail",this.detail);
		}
		// Each coordinate is written unless it is NaN, which stands for a missing value.
		if (!Double.isNaN(this.longitude)) {
			// The guard also keeps put from throwing, since org.json rejects NaN doubles with a
			// JSONException.
			json.put("longitude",this.longitude);
		}
		if (!Double.isNaN(this.latitude)) {
			json.put("latitude",this.latitude);
		}

		return json;
	}

}
