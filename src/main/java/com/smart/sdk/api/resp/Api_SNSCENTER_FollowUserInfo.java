/*
 * Maps a followed user's profile between a JSON object and public fields. deserialize reads the
 * keys into a new instance, and serialize builds a fresh object from the fields. String fields
 * stay null when their key is absent or JSON null, and serialize then leaves them out. The two
 * long fields are always read, defaulting to 0, and are always written.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_FollowUserInfo {
	public long userId;	/* 用户ID */
	public String avatar;	/* 用户头像 */
	public String gender;	/* 性别 */
	public String signature;	/* 用户签名 */
	public String type;	/* 用户类型 */
	public String nickname;	/* 用户昵称 */
	public long option;	/* 用户的所有选项 */
	
	/**
	 * A null or empty string returns null without parsing; malformed text throws JSONException
	 * from the JSONObject constructor.
	 */
	public static Api_SNSCENTER_FollowUserInfo deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_FollowUserInfo deserialize(org.json.JSONObject json) throws org.json.JSONException {
		// An empty object such as {} yields null rather than an instance holding default values.
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_FollowUserInfo pb = new Api_SNSCENTER_FollowUserInfo();
		// optLong gives 0 when the key is missing or unconvertible, so an absent ID cannot be told
		// apart from an ID of 0.
		pb.userId = json.optLong("userId");	/* 用户ID */
		if (!json.isNull("avatar")) {
			pb.avatar = json.optString("avatar", null);	/* 用户头像 */
		}
		if (!json.isNull("signature")) {
			pb.signature = json.optString("signature", null);	/* 用户签名 */
		}
		if (!json.isNull("gender")) {
			pb.gender = json.optString("gender", null);	/* 性别 */
		}
		if (!json.isNull("type")) {
			pb.type = json.optString("type", null);	/* 用户类型 */
		}
		if (!json.isNull("nickname")) {
			pb.nickname = json.optString("nickname", null);	/* 用户昵称 */
		}
		pb.option = json.optLong("option");	/* 用户的所有选项 */
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		json.put("userId", userId);	/* 用户ID */
		if (avatar != null) {
			json.put("avatar", avatar);	/* 用户头像 */
		}
		if (signature != null) {
			json.put("signature", signature);	/* 用户签名 */
		}
		if (gender != null) {
			json.put("gender", gender);	/* 性别 */
		}
		if (type != null) {
			json.put("type", type);	/* 用户类型 */
		}
		if (nickname != null) {
			json.put("nickname", nickname);	/* 用户昵称 */
		}
		json.put("option", option);	/* 用户的所有选项 */
		
		return json;
	}
}
