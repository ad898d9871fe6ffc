/*
 * Pairs a long id with a text value and converts it to and from JSON. serialize writes id always
 * and text only when non-null. deserialize(String) parses non-empty text and delegates to
 * deserialize(JSONObject), which fills a new instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_EnumApiDTO {
	

	/** id */
	public long id;

	/** text */
	public String text;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* text */
		if (text != null) {
			rst.put("text", this.text);
		}

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_EnumApiDTO deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_EnumApiDTO deserialize(JSONObject jsonObject) throws JSONException {
		// {} gives null. {"id":2} gives id 2 with text left null, since isNull is true for the
		// missing key.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		Api_TRAIN_EnumApiDTO obj = new Api_TRAIN_EnumApiDTO();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* text */
		if ( !jsonObject.isNull("text") ) {
			obj.text = jsonObject.optString("text");
		}

		return obj;
	}

}
