/*
 * Converts one page of post results, made up of a page number, a more-pages flag and the posts, to
 * and from JSON. deserialize(JSONObject) reads the two scalars and turns each non-empty object in
 * ugcInfoList into an Api_SNSCENTER_UgcInfoResult through that class's deserialize. serialize
 * reverses this, calling serialize on each entry.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_UgcInfoResultList{ 

	public int pageNo    ;  //int32
	public boolean hasNext    ; 
	public List<Api_SNSCENTER_UgcInfoResult> ugcInfoList    ;  //Object[]


	public Api_SNSCENTER_UgcInfoResultList() {
	}

	public static Api_SNSCENTER_UgcInfoResultList deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_SNSCENTER_UgcInfoResultList.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_UgcInfoResultList deserialize(JSONObject objJSON) throws JSONException{
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_SNSCENTER_UgcInfoResultList obj = new Api_SNSCENTER_UgcInfoResultList();
			// A missing pageNo reads as 0, and a missing or non-boolean hasNext reads as false, so
			// an incomplete payload looks like a last page.
			obj.pageNo   = objJSON.optInt("pageNo");
			obj.hasNext = objJSON.optBoolean("hasNext");
			JSONArray ugcInfoListJSONArray = objJSON.optJSONArray("ugcInfoList");
			if (ugcInfoListJSONArray != null) {
				int len = ugcInfoListJSONArray.length();
				obj.ugcInfoList = new ArrayList<Api_SNSCENTER_UgcInfoResult>(len);
				for (int i = 0; i < len; i++) {
					JSONObject childJSONObject = ugcInfoListJSONArray.optJSONObject(i);
					// Api_SNSCENTER_UgcInfoResult.deserialize returns null only for null or empty
					// objects, and those are filtered out here, so every added element is
					// non-null.
					if (childJSONObject != null && childJSONObject != JSONObject.NULL && childJSONObject.length() > 0) {
						obj.ugcInfoList.add(Api_SNSCENTER_UgcInfoResult.deserialize(childJSONObject));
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
	
		if (ugcInfoList != null) {
			JSONArray ugcInfoListJSONArray = new JSONArray();
			for (Api_SNSCENTER_UgcInfoResult ugcInfoListEntry : ugcInfoList) {
				// Null entries are skipped, so the written array can be shorter than ugcInfoList.
				if (ugcInfoListEntry != null) {
					ugcInfoListJSONArray.put(ugcInfoListEntry.serialize());
				}
			}
			objJSON.put("ugcInfoList", ugcInfoListJSONArray);
		}


		return objJSON;
	}
}
