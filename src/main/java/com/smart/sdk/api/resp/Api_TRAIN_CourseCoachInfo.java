/*
 * Holds a coach entry for a course, two ids plus four text fields, and converts it to and from
 * JSON. serialize always writes id and coachId and skips null strings. deserialize(String) parses
 * non-empty text and passes it to deserialize(JSONObject), which yields null for an empty object
 * and otherwise fills a new instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseCoachInfo {
	

	/** id */
	public long id;

	/** 教练id coachId*/
	public long coachId;

	/** 教练名称 coachName*/
	public String coachName;

	/** 心得分享 text*/
	public String text;

	/** 标签 title*/
	public String title;

	/** 用户头像 userPic*/
	public String userPic;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// Because null strings are omitted, serializing then deserializing keeps each null string
		// null and each non-null string unchanged.
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* coachId */
		rst.put("coachId", this.coachId);

		/* coachName */
		if (coachName != null) {
			rst.put("coachName", this.coachName);
		}

		/* text */
		if (text != null) {
			rst.put("text", this.text);
		}

		/* title */
		if (title != null) {
			rst.put("title", this.title);
		}

		/* userPic */
		if (userPic != null) {
			rst.put("userPic", this.userPic);
		}

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CourseCoachInfo deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CourseCoachInfo deserialize(JSONObject jsonObject) throws JSONException {
		// The null, JSON-null and empty checks all return null, so a caller deserializing array
		// elements gets null for {} entries.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		// id and coachId are separate keys, and a missing coachId reads as 0 even when id is
		// present.
		Api_TRAIN_CourseCoachInfo obj = new Api_TRAIN_CourseCoachInfo();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* coachId */
		obj.coachId = jsonObject.optLong("coachId");

		/* coachName */
		if ( !jsonObject.isNull("coachName") ) {
			obj.coachName = jsonObject.optString("coachName");
		}

		/* text */
		if ( !jsonObject.isNull("text") ) {
			obj.text = jsonObject.optString("text");
		}

		/* title */
		if ( !jsonObject.isNull("title") ) {
			obj.title = jsonObject.optString("title");
		}

		/* userPic */
		if ( !jsonObject.isNull("userPic") ) {
			obj.userPic = jsonObject.optString("userPic");
		}

		return obj;
	}

}
