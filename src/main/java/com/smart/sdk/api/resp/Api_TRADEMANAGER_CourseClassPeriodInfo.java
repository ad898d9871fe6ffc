/*
 * Describes one class period, its course-type name plus begin and end times, and converts it to
 * and from org.json objects; serialize writes back the same keys that deserialize reads.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课时信息 <br>
 */
public class Api_TRADEMANAGER_CourseClassPeriodInfo {
	public Api_TRADEMANAGER_CourseClassPeriodInfo(){}

	/** 课时属于的课程类别名 **/
	public String courseClassTypeName;
	/** 开始时间 **/
	public long timeBegin;
	/** 结束时间 **/
	public long timeEnd;

	
	public static Api_TRADEMANAGER_CourseClassPeriodInfo deserialize(String jsonString) throws JSONException {
		if (jsonString == null || jsonString.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_CourseClassPeriodInfo deserialize(JSONObject jsonObject) throws JSONException {

		// A null object, JSON null or {} returns null instead of an instance.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_CourseClassPeriodInfo model = new Api_TRADEMANAGER_CourseClassPeriodInfo();

		if (!jsonObject.isNull("courseClassTypeName")) {
			model.courseClassTypeName = jsonObject.optString("courseClassTypeName", null);
		}
		
		// Missing times read as 0 and are always written back, so an absent timeEnd comes out as
		// "timeEnd": 0 after a round trip.
		model.timeBegin = jsonObject.optLong("timeBegin");
		
		model.timeEnd = jsonObject.optLong("timeEnd");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// A null name is omitted from the output rather than written as JSON null.
		if (this.courseClassTypeName != null) {
			jsonObject.put("courseClassTypeName", courseClassTypeName);
		}
		
		jsonObject.put("timeBegin", timeBegin);
		
		jsonObject.put("timeEnd", timeEnd);

		return jsonObject;
	}
}
