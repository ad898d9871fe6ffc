/*
 * Converts one user-generated post between Java fields and a JSON object. deserialize(String)
 * parses the text and passes it to deserialize(JSONObject), which fills a new instance key by key
 * and hands the nested poiInfo object to Api_SNSCENTER_POIInfo.deserialize. serialize rebuilds a
 * JSONObject from the same fields. String and list fields that are absent or JSON null on read
 * stay null, and null fields are left out on write, so a null field round-trips as a missing key.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_UgcInfo{ 

	public long userId    ;
	public String textContent    ; 
	public List<String> picList    ;  //String[]
	public Api_SNSCENTER_POIInfo poiInfo    ;  //Object
	public String videoUrl    ; 
	public String videoPicUrl    ; 
	public String shortVideoType    ; 


	public Api_SNSCENTER_UgcInfo() {
	}

	/**
	 * Null or empty text returns null without parsing. Any other malformed text makes the
	 * JSONObject constructor throw JSONException.
	 */
	public static Api_SNSCENTER_UgcInfo deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_SNSCENTER_UgcInfo.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_UgcInfo deserialize(JSONObject objJSON) throws JSONException{
		// An empty object such as {} also returns null rather than a blank instance, so callers
		// must null-check even for well-formed input.
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_SNSCENTER_UgcInfo obj = new Api_SNSCENTER_UgcInfo();
			// optLong gives 0 for a missing or non-numeric key, so an absent userId cannot be told
			// apart from 0.
			obj.userId = objJSON.optLong("userId");
			if (!objJSON.isNull("textContent")) {
				obj.textContent = objJSON.optString("textContent", null);
			}
			JSONArray picListJSONArray = objJSON.optJSONArray("picList");
			if (picListJSONArray != null) {
				int len = picListJSONArray.length();
				obj.picList = new ArrayList<String>(len);
				for (int i = 0; i < len; i++) {
					if (!picListJSONArray.isNull(i)) {
						obj.picList.add(picListJSONArray.optString(i, null));
					} else {
						// Here i equals the list's current size, because each pass adds exactly
						// one element, so this appends and keeps positions: ["a", null, "b"]
						// becomes [a, null, b].
						obj.picList.add(i, null);
					}
				}
			}
			obj.poiInfo   = Api_SNSCENTER_POIInfo.deserialize(objJSON.optJSONObject("poiInfo")); 
			if (!objJSON.isNull("videoUrl")) {
				obj.videoUrl = objJSON.optString("videoUrl", null);
			}
			if (!objJSON.isNull("videoPicUrl")) {
				obj.videoPicUrl = objJSON.optString("videoPicUrl", null);
			}
			if (!objJSON.isNull("shortVideoType")) {
				obj.shortVideoType = objJSON.optString("shortVideoType", null);
			}

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		// userId is written even when it is 0, unlike the nullable fields below, which are written
		// only when set.
		objJSON.put("userId",  userId   );
	
		if (textContent != null) {
			objJSON.put("textContent", textContent);
		}
	
		if (picList != null) {
			JSONArray picListJSONArray = new JSONArray();
			for (String picListEntry : picList) {
				picListJSONArray.put(picListEntry);
			}
			objJSON.put("picList", picListJSONArray);
		}
	
		if (poiInfo != null) {
			objJSON.put("poiInfo", poiInfo.serialize()); 
		}
	
		if (videoUrl != null) {
			objJSON.put("videoUrl", videoUrl);
		}
	
		if (videoPicUrl != null) {
			objJSON.put("videoPicUrl", videoPicUrl);
		}
	
		if (shortVideoType != null) {
			objJSON.put("shortVideoType", shortVideoType);
		}


		return objJSON;
	}
}
