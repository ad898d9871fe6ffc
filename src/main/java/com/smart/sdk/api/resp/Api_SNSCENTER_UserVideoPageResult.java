/*
 * Converts one page of post results to and from JSON: pageNo, hasNext, and a list of
 * Api_SNSCENTER_UgcInfoResult read from the key ugcInfoResultList. deserialize(JSONObject) passes
 * each non-empty array object to Api_SNSCENTER_UgcInfoResult.deserialize, and serialize calls
 * serialize on each non-null entry.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_UserVideoPageResult{ 

	public int pageNo    ;  //int32
	public boolean hasNext    ; 
	public List<Api_SNSCENTER_UgcInfoResult> ugcInfoResultList    ;  //Object[]


	public Api_SNSCENTER_UserVideoPageResult() {
	}

	/**
	 * Null or empty text returns null. Malformed JSON throws JSONException.
	 */
	public static Api_SNSCENTER_UserVideoPageResult deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_SNSCENTER_UserVideoPageResult.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_UserVideoPageResult deserialize(JSONObject objJSON) throws JSONException{
		// Null, JSONObject.NULL or {} returns null instead of an instance.
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_SNSCENTER_UserVideoPageResult obj = new Api_SNSCENTER_UserVideoPageResult();
			obj.pageNo   = objJSON.optInt("pageNo");
			// A missing or non-boolean hasNext reads as false.
			obj.hasNext = objJSON.optBoolean("hasNext");
			JSONArray ugcInfoResultListJSONArray = objJSON.optJSONArray("ugcInfoResultList");
			if (ugcInfoResultListJSONArray != null) {
				int len = ugcInfoResultListJSONArray.length();
				obj.ugcInfoResultList = new ArrayList<Api_SNSCENTER_UgcInfoResult>(len);
				for (int i = 0; i < len; i++) {
					JSONObject childJSONObject = ugcInfoResultListJSONArray.optJSONObject(i);
					// Empty, null and non-object entries are dropped. The rest deserialize to
					// non-null results, so the list holds no nulls.
					if (childJSONObject != null && childJSONObject != JSONObject.NULL && childJSONObject.length() > 0) {
						obj.ugcInfoResultList.add(Api_SNSCENTER_UgcInfoResult.deserialize(childJSONObject));
					}
				}
			}

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		objJSON.put("pageNo",  pageNo   );
	
		objJSON.put("hasNext",  hasNext  );
	
		// A null list omits the key entirely, while an empty list is written as [].
		if (ugcInfoResultList != null) {
			JSONArray ugcInfoResultListJSONArray = new JSONArray();
			for (Api_SNSCENTER_UgcInfoResult ugcInfoResultListEntry : ugcInfoResultList) {
				if (ugcInfoResultListEntry != null) {
					ugcInfoResultListJSONArray.put(ugcInfoResultListEntry.serialize());
				}
			}
			objJSON.put("ugcInfoResultList", ugcInfoResultListJSONArray);
		}


		return objJSON;
	}
}
