package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON mapping of one course in a list. Numeric fields are always written; strings are written
 * only when non-null.
 */
public class Api_TRAIN_CourseListItem {
	

	/** 课程ID courseId*/
	public long courseId;

	/** 课程名称 name*/
	public String name;

	/** 课程类型 courseType*/
	public int courseType;

	/** 封面视频的URL coverUrl */
	public String coverUrl;

	/** 封面图片的URL coverPicUrl*/
	public String coverPicUrl;

	/** 封面类型 coverType*/
	public int coverType;

	/** 课程标签名称 courseLabelName */
	public String courseLabelName;

	/** 场馆名称 placeName */
	public String placeName;

	/** 课时数 classTimes */
	public int classTimes;

	/** 课程状态 courseStatus*/
	public int courseStatus;

	/** 报名用户数 signUpCount */
	public int signUpCount;

	/** 课程費用 totalCost */
	public long totalCost;

	/** 距离 distance */
	public double distance;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// distance is written as a double and totalCost as a long, both even when 0.
		JSONObject rst = new JSONObject();
		/* courseId */
		rst.put("courseId", this.courseId);

		/* name */
		if (name != null) {
			rst.put("name", this.name);
		}

		/* courseType */
		rst.put("courseType", this.courseType);

		/* coverUrl */
		if (coverUrl != null) {
			rst.put("coverUrl", this.coverUrl);
		}

		/* coverPicUrl */
		if (coverPicUrl != null) {
			rst.put("coverPicUrl", this.coverPicUrl);
		}

		/* coverType */
		rst.put("coverType", this.coverType);

		/* courseLabelName */
		if (courseLabelName != null) {
			rst.put("courseLabelName", this.courseLabelName);
		}

		/* placeName */
		if (placeName != null) {
			rst.put("placeName", this.placeName);
		}

		/* classTimes */
		rst.put("classTimes", this.classTimes);

		/* courseStatus */
		rst.put("courseStatus", this.courseStatus);

		/* signUpCount */
		rst.put("signUpCount", this.signUpCount);

		/* totalCost */
		rst.put("totalCost", this.totalCost);

		/* distance */
		rst.put("distance", this.distance);

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CourseListItem deserialize(String jsonString) throws JSONException {
		if ( jsonString == null ) {
			return null;
		}
		// Only "" returns null; malformed text throws JSONException.
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CourseListItem deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		// Missing numbers read as 0, and so does a distance that is absent or not
		// numeric. Missing or JSON-null strings stay null.
		Api_TRAIN_CourseListItem obj = new Api_TRAIN_CourseListItem();

		/* courseId */
		obj.courseId = jsonObject.optLong("courseId");

		/* name */
		if ( !jsonObject.isNull("name") ) {
			obj.name = jsonObject.optString("name");
		}

		/* courseType */
		obj.courseType = jsonObject.optInt("courseType");

		/* coverUrl */
		if ( !jsonObject.isNull("coverUrl") ) {
			obj.coverUrl = jsonObject.optString("coverUrl");
		}

		/* coverPicUrl */
		if ( !jsonObject.isNull("coverPicUrl") ) {
			obj.coverPicUrl = jsonObject.optString("coverPicUrl");
		}

		/* coverType */
		obj.coverType = jsonObject.optInt("coverType");

		/* courseLabelName */
		if ( !jsonObject.isNull("courseLabelName") ) {
			obj.courseLabelName = jsonObject.optString("courseLabelName");
		}

		/* placeName */
		if ( !jsonObject.isNull("placeName") ) {
			obj.placeName = jsonObject.optString("placeName");
		}

		/* classTimes */
		obj.classTimes = jsonObject.optInt("classTimes");

		/* courseStatus */
		obj.courseStatus = jsonObject.optInt("courseStatus");

		/* signUpCount */
		obj.signUpCount = jsonObject.optInt("signUpCount");

		/* totalCost */
		obj.totalCost = jsonObject.optLong("totalCost");

		/* distance */
		obj.distance = jsonObject.optDouble("distance", 0);

		return obj;
	}

}
