/*
 * Holds one push-message record and converts it to and from an org.json JSONObject using the field
 * names as keys. serialize always writes the numeric fields and writes most string fields only
 * when they are non-null. deserialize reads each key back, falling back to zero or null. The
 * String overload parses the text and delegates to the JSONObject overload, so both entry points
 * handle null and empty input the same way.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MSGCENTER_PushRecordVO {
	public long fromUid;

	public long toUid;

	public String msgTitle;

	public String msgContent;

	public String ntfTitle;

	public String ntfAlert;

	public long sendDate;

	public int bizType;

	public int bizSubtype;

	public long outId;

	/**
	 * 用于跳转
	 */
	public String operation;

	/**
	 * 用于跳转
	 */
	public String operationContent;

	/**
	 * 动态视频的封面url
	 */
	public String coverUrl;

	/**
	 * 动态视频的链接地址
	 */
	public String videoUrl;

	/**
	 * 发送类型
	 */
	public int sendType;

	/**
	 * 消息是否为已读
	 */
	public int isRead;

	public String extraData;

	/**
	 * Builds a fresh JSONObject on each call. sendDate, bizType, isRead and the other numbers are
	 * written even when zero, so a receiver cannot tell an unset number from a real 0.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ret = new JSONObject();
		ret.put("fromUid", fromUid);
		ret.put("toUid", toUid);
		if (msgTitle != null) {
			ret.put("msgTitle", msgTitle);
		}
		if (msgContent != null) {
			ret.put("msgContent", msgContent);
		}
		if (ntfTitle != null) {
			ret.put("ntfTitle", ntfTitle);
		}
		if (ntfAlert != null) {
			ret.put("ntfAlert", ntfAlert);
		}
		ret.put("sendDate", sendDate);
		ret.put("bizType", bizType);
		ret.put("bizSubtype", bizSubtype);
		ret.put("outId", outId);
		if (operation != null) {
			ret.put("operation", operation);
		}
		if (operationContent != null) {
			ret.put("operationContent", operationContent);
		}
		if (coverUrl != null) {
			ret.put("coverUrl", coverUrl);
		}
		if (videoUrl != null) {
			ret.put("videoUrl", videoUrl);
		}
		ret.put("sendType", sendType);
		ret.put("isRead", isRead);
		// Unlike the guarded strings above, extraData is put without a null check. org.json's put
		// drops the key when the value is null, so a null extraData is still left out.
		ret.put("extraData", extraData);
		return ret;
	}

	/**
	 * Returns null for a null or empty object, so {} does not give a record full of defaults. A
	 * numeric key that is absent or not a number reads as 0, and a string key that is absent or
	 * JSON null leaves its field null.
	 */
	public static Api_MSGCENTER_PushRecordVO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_MSGCENTER_PushRecordVO ret = new Api_MSGCENTER_PushRecordVO();
		ret.fromUid = json.optLong("fromUid");
		ret.toUid = json.optLong("toUid");
		if (!json.isNull("msgTitle")) {
			ret.msgTitle = json.optString("msgTitle", null);
		}
		if (!json.isNull("msgContent")) {
			ret.msgContent = json.optString("msgContent", null);
		}
		if (!json.isNull("ntfTitle")) {
			ret.ntfTitle = json.optString("ntfTitle", null);
		}
		if (!json.isNull("ntfAlert")) {
			ret.ntfAlert = json.optString("ntfAlert", null);
		}
		ret.sendDate = json.optLong("sendDate");
		ret.bizType = json.optInt("bizType");
		ret.bizSubtype = json.optInt("bizSubtype");
		ret.outId = json.optLong("outId");
		if (!json.isNull("operation")) {
			ret.operation = json.optString("operation", null);
		}
		if (!json.isNull("operationContent")) {
			ret.operationContent = json.optString("operationContent", null);
		}
		if (!json.isNull("coverUrl")) {
			ret.coverUrl = json.optString("coverUrl", null);
		}
		if (!json.isNull("videoUrl")) {
			ret.videoUrl = json.optString("videoUrl", null);
		}
		ret.sendType = json.optInt("sendType");
		ret.isRead = json.optInt("isRead");
		if (!json.isNull("extraData")) {
			ret.extraData = json.optString("extraData", null);
		}
		return ret;
	}

	/**
	 * A null or empty string returns null before any parsing. Malformed text makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_MSGCENTER_PushRecordVO deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(str));
	}
}
