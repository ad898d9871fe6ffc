/*
 * Pairs a long id with a name and converts the pair to and from JSON; Api_TRAIN_CoachDetail uses
 * it for its places and categorys lists. serialize always writes id and writes name only when
 * non-null, and deserialize reverses that.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_DescBean {

	/** 唯一标识 */
	public long id;

	/** 名称 */
	public String name;

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* name */
		if (name != null) {
			rst.put("name", this.name);
		}

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_DescBean deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_DescBean deserialize(JSONObject jsonObject) throws JSONException {
		// Returns null only for null, JSON-null or empty input, so callers that already skip those
		// cases always get an instance.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		Api_TRAIN_DescBean obj = new Api_TRAIN_DescBean();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* name */
		if ( !jsonObject.isNull("name") ) {
			obj.name = jsonObject.optString("name");
		}

		return obj;
	}

}
