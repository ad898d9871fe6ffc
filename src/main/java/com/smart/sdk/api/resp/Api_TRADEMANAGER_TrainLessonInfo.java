/*
 * Maps a training lesson record to and from org.json objects. The string overload parses text and
 * delegates to the JSONObject overload, which reads the scalar fields and builds
 * courseClassPeriodInfos by calling each entry type's deserialize. serialize writes the same keys
 * in the same order and nests each entry's own serialize output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 培训课程信息
 */
@SuppressWarnings("unused")
public class Api_TRADEMANAGER_TrainLessonInfo {

	/**
	 * 培训课程信息
	 */
	public Api_TRADEMANAGER_TrainLessonInfo() {
	}
	
	/**
	 * 培训课程信息 反序列化
	 */
	public static Api_TRADEMANAGER_TrainLessonInfo deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null, while malformed JSON throws JSONException from the
		// constructor.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_TrainLessonInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys also returns null rather than an instance with all default
		// values.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_TRADEMANAGER_TrainLessonInfo obj = new Api_TRADEMANAGER_TrainLessonInfo();

		// optLong and optInt give 0 for a missing key or a value they cannot convert, so an absent
		// number cannot be told apart from a real 0.
		obj.courseId = json.optLong("courseId");
		// isNull is true both for a missing key and for a JSON null, and in either case the field
		// stays null.
		if (!json.isNull("courseLabel")) {
			obj.courseLabel = json.optString("courseLabel", null);
		}
		if (!json.isNull("courseName")) {
			obj.courseName = json.optString("courseName", null);
		}
		obj.classTimes = json.optInt("classTimes");
		obj.totalCost = json.optLong("totalCost");
		if (!json.isNull("placeName")) {
			obj.placeName = json.optString("placeName", null);
		}
		obj.placeOrgId = json.optLong("placeOrgId");
		obj.courseCycleBegin = json.optLong("courseCycleBegin");
		obj.courseCycleEnd = json.optLong("courseCycleEnd");
		// A missing or non-array value leaves the list null rather than empty.
		JSONArray courseClassPeriodInfosJson = json.optJSONArray("courseClassPeriodInfos");
		if (courseClassPeriodInfosJson != null) {
			final int courseClassPeriodInfosJsonLen = courseClassPeriodInfosJson.length();
			obj.courseClassPeriodInfos = new ArrayList<Api_TRADEMANAGER_CourseClassPeriodInfo>(courseClassPeriodInfosJsonLen);
			JSONObject listItemJson;
			for (int i = 0; i < courseClassPeriodInfosJsonLen; i++) {
				listItemJson = courseClassPeriodInfosJson.optJSONObject(i);
				// Entries that are not objects or are empty are skipped, so the list can be
				// shorter than the array.
				if (listItemJson == null || listItemJson == JSONObject.NULL || listItemJson.length() <= 0) {
					continue;
				}
				obj.courseClassPeriodInfos.add(Api_TRADEMANAGER_CourseClassPeriodInfo.deserialize(listItemJson));
			}
		}

		return obj;
	}

	/**
	 * 培训课程信息 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("courseId", courseId);
		if (courseLabel != null) {
			json.put("courseLabel", courseLabel);
		}
		if (courseName != null) {
			json.put("courseName", courseName);
		}
		json.put("classTimes", classTimes);
		json.put("totalCost", totalCost);
		if (placeName != null) {
			json.put("placeName", placeName);
		}
		json.put("placeOrgId", placeOrgId);
		json.put("courseCycleBegin", courseCycleBegin);
		json.put("courseCycleEnd", courseCycleEnd);
		// A null list is left out entirely, while an empty list is written as [].
		if (courseClassPeriodInfos != null) {
			JSONArray arr = new JSONArray();
			for (Api_TRADEMANAGER_CourseClassPeriodInfo listItem : courseClassPeriodInfos) {
				// Null entries are skipped in the output.
				if (listItem == null) {
					continue;
				}
				arr.put(listItem.serialize());
			}
			json.put("courseClassPeriodInfos", arr);
		}

		return json;
	}


	/**
	 * 课程ID
	 */
	public long courseId;
	/**
	 * 课程标签
	 */
	public String courseLabel;
	/**
	 * 课程名字
	 */
	public String courseName;
	/**
	 * 课程节数
	 */
	public int classTimes;
	/**
	 * 总费用
	 */
	public long totalCost;
	/**
	 * 场地名字
	 */
	public String placeName;
	/**
	 * 场地ID
	 */
	public long placeOrgId;
	/**
	 * 课程周期开始
	 */
	public long courseCycleBegin;
	/**
	 * 课程周期结束
	 */
	public long courseCycleEnd;
	/**
	 * 课程时间段
	 */
	public List<Api_TRADEMANAGER_CourseClassPeriodInfo> courseClassPeriodInfos;
}
