/*
 * Carries one class period, made of an id, a class type with its name, and two long time values,
 * to and from JSON. serialize writes every number, and the name only when non-null. The two
 * deserialize overloads parse text into a JSONObject and read each key back, defaulting numbers to
 * 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseClassPeriodInfo {
	

	/** ID id */
	public long id;

	/** 课程类型 courseClassType*/
	public int courseClassType;

	/** 班型名称  courseClassTypeName*/
	public String courseClassTypeName;

	/** 课程开始时间 timeBigin */
	public long timeBigin;

	/** 课程结束时间  timeEnd*/
	public long timeEnd;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// timeBigin and timeEnd are written as raw longs in whatever unit the caller stored them.
		// The two values are copied independently of each other.
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* courseClassType */
		rst.put("courseClassType", this.courseClassType);

		/* courseClassTypeName */
		if (courseClassTypeName != null) {
			rst.put("courseClassTypeName", this.courseClassTypeName);
		}

		/* timeBigin */
		rst.put("timeBigin", this.timeBigin);

		/* timeEnd */
		rst.put("timeEnd", this.timeEnd);

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CourseClassPeriodInfo deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CourseClassPeriodInfo deserialize(JSONObject jsonObject) throws JSONException {
		// Empty objects give null, so a period sent as {} comes back as null rather than as all
		// zeros.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		// A missing timeBigin or timeEnd reads as 0, the same value as a period that really starts
		// at 0.
		Api_TRAIN_CourseClassPeriodInfo obj = new Api_TRAIN_CourseClassPeriodInfo();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* courseClassType */
		obj.courseClassType = jsonObject.optInt("courseClassType");

		/* courseClassTypeName */
		if ( !jsonObject.isNull("courseClassTypeName") ) {
			obj.courseClassTypeName = jsonObject.optString("courseClassTypeName");
		}

		/* timeBigin */
		obj.timeBigin = jsonObject.optLong("timeBigin");

		/* timeEnd */
		obj.timeEnd = jsonObject.optLong("timeEnd");

		return obj;
	}

}
