/*
 * Moves a class's display details between public fields and JSON. serialize always writes id and
 * classPicType, and writes the four strings only when non-null. deserialize(String) parses
 * non-empty text and delegates to deserialize(JSONObject), which returns null for an empty object
 * and otherwise fills a new instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseClassDetailInfo {
	

	/** id */
	public long id;

	/** 班级名称 className */
	public String className;

	/** 班级介绍 classTextDesc*/
	public String classTextDesc;

	/** 封面图片或视频url classPicUrl */
	public String classPicUrl;

	/** 封面类型 classPicType*/
	public int classPicType;

	/** 封面视频回调ID picCallbackId */
	public String picCallbackId;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// An instance with only id 5 set serializes to an object holding just id 5 and
		// classPicType 0, since the unset strings are null and omitted.
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* className */
		if (className != null) {
			rst.put("className", this.className);
		}

		/* classTextDesc */
		if (classTextDesc != null) {
			rst.put("classTextDesc", this.classTextDesc);
		}

		/* classPicUrl */
		if (classPicUrl != null) {
			rst.put("classPicUrl", this.classPicUrl);
		}

		/* classPicType */
		rst.put("classPicType", this.classPicType);

		/* picCallbackId */
		if (picCallbackId != null) {
			rst.put("picCallbackId", this.picCallbackId);
		}

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CourseClassDetailInfo deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CourseClassDetailInfo deserialize(JSONObject jsonObject) throws JSONException {
		// Returning null for {} means a class entry sent as an empty object reads the same as a
		// missing one.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		Api_TRAIN_CourseClassDetailInfo obj = new Api_TRAIN_CourseClassDetailInfo();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* className */
		if ( !jsonObject.isNull("className") ) {
			obj.className = jsonObject.optString("className");
		}

		/* classTextDesc */
		if ( !jsonObject.isNull("classTextDesc") ) {
			obj.classTextDesc = jsonObject.optString("classTextDesc");
		}

		/* classPicUrl */
		if ( !jsonObject.isNull("classPicUrl") ) {
			// classPicUrl is read as text whatever classPicType says. The type is read on its own
			// and defaults to 0 when absent.
			obj.classPicUrl = jsonObject.optString("classPicUrl");
		}

		/* classPicType */
		obj.classPicType = jsonObject.optInt("classPicType");

		/* picCallbackId */
		if ( !jsonObject.isNull("picCallbackId") ) {
			obj.picCallbackId = jsonObject.optString("picCallbackId");
		}

		return obj;
	}

}
