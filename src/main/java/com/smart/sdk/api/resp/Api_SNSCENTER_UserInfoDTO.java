/*
 * Converts a user record with two long fields and three optional strings between Java fields and
 * JSON, with no nested types. deserialize(String) parses the text and forwards it to
 * deserialize(JSONObject). serialize writes both longs unconditionally and each string only when
 * it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_UserInfoDTO{ 

	public long userId    ;
	public long gender    ;
	public String nickname    ; 
	public String name    ; 
	public String avatar    ; 


	public Api_SNSCENTER_UserInfoDTO() {
	}

	public static Api_SNSCENTER_UserInfoDTO deserialize(String objJSONString) throws JSONException{
		if (objJSONString != null && !objJSONString.isEmpty()) {
			JSONObject objJSON = new JSONObject(objJSONString);
			return Api_SNSCENTER_UserInfoDTO.deserialize(objJSON);
		} else {
			return null;
		}
	}

	public static Api_SNSCENTER_UserInfoDTO deserialize(JSONObject objJSON) throws JSONException{
		if (objJSON != null && objJSON != JSONObject.NULL && objJSON.length() > 0) {
			Api_SNSCENTER_UserInfoDTO obj = new Api_SNSCENTER_UserInfoDTO();
			obj.userId = objJSON.optLong("userId");
			// gender is read as a long, so a missing key or a non-numeric value gives 0, which
			// cannot be told apart from an explicit 0.
			obj.gender = objJSON.optLong("gender");
			// A missing key or JSON null leaves the field null. A non-string value is stored as
			// its text.
			if (!objJSON.isNull("nickname")) {
				obj.nickname = objJSON.optString("nickname", null);
			}
			if (!objJSON.isNull("name")) {
				obj.name = objJSON.optString("name", null);
			}
			if (!objJSON.isNull("avatar")) {
				obj.avatar = objJSON.optString("avatar", null);
			}

			return obj;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException{
		JSONObject objJSON = new JSONObject();

		// Both numeric keys are written even when 0, so this output is never {}.
		objJSON.put("userId",  userId );
	
		objJSON.put("gender",  gender );
	
		if (nickname != null) {
			objJSON.put("nickname", nickname);
		}
	
		if (name != null) {
			objJSON.put("name", name);
		}
	
		if (avatar != null) {
			objJSON.put("avatar", avatar);
		}


		return objJSON;
	}
}
