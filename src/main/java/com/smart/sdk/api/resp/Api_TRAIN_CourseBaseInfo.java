/*
 * Converts a course's base record to and from a JSONObject. serialize writes every numeric field
 * unconditionally and each String field only when it is non-null. deserialize(String) returns null
 * for null or empty text; otherwise it parses the text and hands the result to
 * deserialize(JSONObject), which builds a new instance key by key. The class holds only plain
 * public fields, so callers may fill or read them directly between calls.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseBaseInfo {
	

	/** 基础信息ID id */
	public long id;

	/** 课程ID itemId */
	public long itemId;

	/** 机构ID orgId */
	public long orgId;

	/** 课程名称 name */
	public String name;

	/** 运动类型 sportType */
	public long sportType;

	/** 课程类型 courseType */
	public int courseType;

	/** 应上课次数 classTimes */
	public int classTimes;

	/** 实际场馆id  placeId */
	public long placeId;

	/** 场馆可上课项目 placeSportType */
	public long placeSportType;

	/** 教练合同ID contractId */
	public long contractId;

	/** 封面类型 coverType */
	public int coverType;

	/** 封面图的文件路径 coverPicUrl*/
	public String coverPicUrl;

	/** 封面视频 coverUrl */
	public String coverUrl;

	/** 视频回调ID coverCallbackId*/
	public String coverCallbackId;

	/** 课程状态 courseStatus*/
	public int courseStatus;

	/** 课程温馨提示 warmPrompt */
	public String warmPrompt;

	/** 课程详情 detail */
	public String detail;

	/** 报名用户数 userCount */
	public int userCount;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// Key names here must match the ones read in deserialize. Renaming one side alone makes
		// that field read back as 0 or null.
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* itemId */
		rst.put("itemId", this.itemId);

		/* orgId */
		rst.put("orgId", this.orgId);

		/* name */
		if (name != null) {
			rst.put("name", this.name);
		}

		/* sportType */
		rst.put("sportType", this.sportType);

		/* courseType */
		rst.put("courseType", this.courseType);

		/* classTimes */
		rst.put("classTimes", this.classTimes);

		/* placeId */
		rst.put("placeId", this.placeId);

		/* placeSportType */
		rst.put("placeSportType", this.placeSportType);

		/* contractId */
		rst.put("contractId", this.contractId);

		/* coverType */
		rst.put("coverType", this.coverType);

		/* coverPicUrl */
		if (coverPicUrl != null) {
			rst.put("coverPicUrl", this.coverPicUrl);
		}

		/* coverUrl */
		if (coverUrl != null) {
			rst.put("coverUrl", this.coverUrl);
		}

		/* coverCallbackId */
		if (coverCallbackId != null) {
			rst.put("coverCallbackId", this.coverCallbackId);
		}

		/* courseStatus */
		rst.put("courseStatus", this.courseStatus);

		/* warmPrompt */
		if (warmPrompt != null) {
			rst.put("warmPrompt", this.warmPrompt);
		}

		/* detail */
		if (detail != null) {
			rst.put("detail", this.detail);
		}

		/* userCount */
		rst.put("userCount", this.userCount);

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CourseBaseInfo deserialize(String jsonString) throws JSONException {
		// Null or zero-length text returns null without parsing. Other text that is not a JSON
		// object makes the JSONObject constructor throw JSONException.
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CourseBaseInfo deserialize(JSONObject jsonObject) throws JSONException {
		// A missing, JSON-null or empty object gives null, so {} does not produce an instance with
		// zeroed fields.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		// optLong and optInt return 0 for absent or non-numeric keys, so {"id":7} yields id 7 with
		// every other number 0. A numeric string such as "42" is coerced to 42.
		Api_TRAIN_CourseBaseInfo obj = new Api_TRAIN_CourseBaseInfo();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* itemId */
		obj.itemId = jsonObject.optLong("itemId");

		/* orgId */
		obj.orgId = jsonObject.optLong("orgId");

		/* name */
		if ( !jsonObject.isNull("name") ) {
			// A missing key and an explicit null both leave name null, which matches serialize
			// omitting null names. {"name":true} would give the text "true".
			obj.name = jsonObject.optString("name");
		}

		/* sportType */
		obj.sportType = jsonObject.optLong("sportType");

		/* courseType */
		obj.courseType = jsonObject.optInt("courseType");

		/* classTimes */
		obj.classTimes = jsonObject.optInt("classTimes");

		/* placeId */
		obj.placeId = jsonObject.optLong("placeId");

		/* placeSportType */
		obj.placeSportType = jsonObject.optLong("placeSportType");

		/* contractId */
		obj.contractId = jsonObject.optLong("contractId");

		/* coverType */
		obj.coverType = jsonObject.optInt("coverType");

		/* coverPicUrl */
		if ( !jsonObject.isNull("coverPicUrl") ) {
			// The three cover fields are read independently. Nothing here checks coverType against
			// which of coverPicUrl or coverUrl is set.
			obj.coverPicUrl = jsonObject.optString("coverPicUrl");
		}

		/* coverUrl */
		if ( !jsonObject.isNull("coverUrl") ) {
			obj.coverUrl = jsonObject.optString("coverUrl");
		}

		/* coverCallbackId */
		if ( !jsonObject.isNull("coverCallbackId") ) {
			obj.coverCallbackId = jsonObject.optString("coverCallbackId");
		}

		/* courseStatus */
		obj.courseStatus = jsonObject.optInt("courseStatus");

		/* warmPrompt */
		if ( !jsonObject.isNull("warmPrompt") ) {
			obj.warmPrompt = jsonObject.optString("warmPrompt");
		}

		/* detail */
		if ( !jsonObject.isNull("detail") ) {
			obj.detail = jsonObject.optString("detail");
		}

		/* userCount */
		obj.userCount = jsonObject.optInt("userCount");

		// A new instance is built on each call, and later edits to jsonObject do not change its
		// fields.
		return obj;
	}

}
