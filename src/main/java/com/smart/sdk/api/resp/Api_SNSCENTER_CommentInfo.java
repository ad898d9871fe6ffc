/*
 * Converts a comment record (ids, author and reply-target user details, text, praise count,
 * creation time and two flags) between JSON and public fields. deserialize(String) parses the text
 * and delegates to deserialize(JSONObject), and nested user objects go through
 * Api_SNSCENTER_UserInfo's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_CommentInfo {

	/**
	 * 评论ID
	 */
	public long id;
	/**
	 * 一级主分类
	 */
	public long categoryId;
	/**
	 * 二级子分类
	 */
	public long subjectId;
	/**
	 * 创建者ID
	 */
	public long createUserId;
	/**
	 * 回复的用户id
	 */
	public long replyToUserId;
	/**
	 * 创建用户信息
	 */
	public Api_SNSCENTER_UserInfo createUserInfo;
	/**
	 * 回复的用户信息
	 */
	public Api_SNSCENTER_UserInfo replyToUserInfo;
	/**
	 * 文本内容
	 */
	public String textContent;
	/**
	 * 点赞数
	 */
	public int praiseNum;
	/**
	 * 创建时间
	 */
	public long gmtCreated;
	/**
	 * 是否是作者
	 */
	public boolean owner;
	/**
	 * true已点赞 false未点赞
	 */
	public boolean praised;

	public static Api_SNSCENTER_CommentInfo deserialize(String s) throws JSONException {
		Api_SNSCENTER_CommentInfo instance = null;
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_CommentInfo deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_CommentInfo instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			// An empty object yields null rather than a comment with zeroed fields.
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_CommentInfo();
				{
					// Each numeric key absent from the input reads as 0 and each absent boolean as
					// false, which cannot be told apart from those values sent explicitly.
					instance.id = jobj.optLong("id");
				}
				{
					instance.categoryId = jobj.optLong("categoryId");
				}
				{
					instance.subjectId = jobj.optLong("subjectId");
				}
				{
					instance.createUserId = jobj.optLong("createUserId");
				}
				{
					instance.replyToUserId = jobj.optLong("replyToUserId");
				}
				{
					// optJSONObject gives null when the key is missing or holds a non-object, and
					// that null is passed on to Api_SNSCENTER_UserInfo.deserialize, which decides
					// the field's value.
					instance.createUserInfo = Api_SNSCENTER_UserInfo.deserialize(jobj.optJSONObject("createUserInfo"));
				}
				{
					instance.replyToUserInfo = Api_SNSCENTER_UserInfo.deserialize(jobj.optJSONObject("replyToUserInfo"));
				}
				{
					if (!jobj.isNull("textContent")) {
						instance.textContent = jobj.optString("textContent", null);
					}
				}
				{
					instance.praiseNum = jobj.optInt("praiseNum");
				}
				{
					instance.gmtCreated = jobj.optLong("gmtCreated");
				}
				{
					instance.owner = jobj.optBoolean("owner");
				}
				{
					instance.praised = jobj.optBoolean("praised");
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jobj = new JSONObject();
		{
			// Primitive fields are written unconditionally, while the two user objects and
			// textContent are written only when non-null, so a round trip adds zero-valued keys
			// that the input may have lacked.
			jobj.put("id", this.id);
		}
		{
			jobj.put("categoryId", this.categoryId);
		}
		{
			jobj.put("subjectId", this.subjectId);
		}
		{
			jobj.put("createUserId", this.createUserId);
		}
		{
			jobj.put("replyToUserId", this.replyToUserId);
		}
		{
			if (this.createUserInfo != null) {
				jobj.put("createUserInfo", this.createUserInfo.serialize());
			}
		}
		{
			if (this.replyToUserInfo != null) {
				jobj.put("replyToUserInfo", this.replyToUserInfo.serialize());
			}
		}
		{
			if (this.textContent != null) {
				jobj.put("textContent", this.textContent);
			}
		}
		{
			jobj.put("praiseNum", this.praiseNum);
		}
		{
			jobj.put("gmtCreated", this.gmtCreated);
		}
		{
			jobj.put("owner", this.owner);
		}
		{
			jobj.put("praised", this.praised);
		}
		return jobj;
	}
}
