/*
 * Converts a user identity verification record to and from an org.json JSONObject in one flat
 * pass. Ids, status and the two timestamps are numbers defaulting to 0. Image paths, names, code
 * and remark are strings left null when absent. serialize writes every number and only the
 * non-null strings, so deserializing its output gives back the same values.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户认证
 */
public class Api_PAYCORE_UserAuthentication {

	
	/** 服务端返回id */
	public long id;

	
	/** 图片正面路径 */
	public String frontImagePath;

	
	/** 图片反面路径 */
	public String backImagePath;

	
	/** 姓名 */
	public String userName;

	
	/** 身份证号 */
	public String userCode;

	/**
	 * 状态 1：待审核 2：通过 -1：拒绝
	 */
	public int status;

	
	/** 提交时间 */
	public long gmtSubmit;

	
	/** 审核人员id */
	public long auditUserId;

	
	/** 审核人员姓名 */
	public String auditUserName;

	
	/** 审核时间 */
	public long gmtAudit;

	
	/** 备注 */
	public String remark;


	/**
	 * Null or empty text returns null; malformed text throws JSONException from the JSONObject
	 * constructor.
	 */
	public static Api_PAYCORE_UserAuthentication deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * Returns null when the object has no keys, so callers get null rather than a record with
	 * status 0.
	 */
	public static Api_PAYCORE_UserAuthentication deserialize(JSONObject object) throws JSONException {
		if (object == null || object == JSONObject.NULL || object.length() <= 0) {
			return null;
		}
		Api_PAYCORE_UserAuthentication __sdk_obj = new Api_PAYCORE_UserAuthentication();
        __sdk_obj.id = object.optLong("id");

        if (!object.isNull("frontImagePath")) {
			__sdk_obj.frontImagePath = object.optString("frontImagePath", null);
		}
        if (!object.isNull("backImagePath")) {
			__sdk_obj.backImagePath = object.optString("backImagePath", null);
		}
        if (!object.isNull("userName")) {
			__sdk_obj.userName = object.optString("userName", null);
		}
        if (!object.isNull("userCode")) {
			__sdk_obj.userCode = object.optString("userCode", null);
		}
		// status is read as is, with no check against the documented codes, and a missing status
		// reads as 0, which is not one of them.
		__sdk_obj.status = object.optInt("status");
        __sdk_obj.gmtSubmit = object.optLong("gmtSubmit");
        __sdk_obj.auditUserId = object.optLong("auditUserId");

        if (!object.isNull("auditUserName")) {
			__sdk_obj.auditUserName = object.optString("auditUserName", null);
		}
        // A missing gmtAudit reads as 0, which cannot be told apart from a 0 that was actually
        // sent.
        __sdk_obj.gmtAudit = object.optLong("gmtAudit");

        if (!object.isNull("remark")) {
			__sdk_obj.remark = object.optString("remark", null);
		}
		return __sdk_obj;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject __sdk_obj = new JSONObject();

        __sdk_obj.put("id", this.id);

        if (this.frontImagePath != null) {
			__sdk_obj.put("frontImagePath", this.frontImagePath);
		}
        if (this.backImagePath != null) {
			__sdk_obj.put("backImagePath", this.backImagePath);
		}
        if (this.userName != null) {
			__sdk_obj.put("userName", this.userName);
		}
        if (this.userCode != null) {
			__sdk_obj.put("userCode", this.userCode);
		}
		__sdk_obj.put("status", this.status);

        __sdk_obj.put("gmtSubmit", this.gmtSubmit);

        __sdk_obj.put("auditUserId", this.auditUserId);

        if (this.auditUserName != null) {
			__sdk_obj.put("auditUserName", this.auditUserName);
		}
        __sdk_obj.put("gmtAudit", this.gmtAudit);

        if (this.remark != null) {
			__sdk_obj.put("remark", this.remark);
		}

		return __sdk_obj;
	}

}
