/*
 * Maps a topic's title, ID, content and picture string between JSON and public fields. Absent
 * strings stay null and are omitted on output, while the ID is always read, defaulting to 0, and
 * always written.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_NewTopicInfoResult {
	public String title;	/* 帖子标题 */
	public long topicId;	/* 帖子ID */
	public String content;	/* 帖子内容 */
	public String pics;	/* 图片 */
	
	public static Api_SNSCENTER_NewTopicInfoResult deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_NewTopicInfoResult deserialize(org.json.JSONObject json) throws org.json.JSONException {
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_NewTopicInfoResult pb = new Api_SNSCENTER_NewTopicInfoResult();
		if (!json.isNull("title")) {
			pb.title = json.optString("title", null);	/* 帖子标题 */
		}
		pb.topicId = json.optLong("topicId");	/* 帖子ID */
		if (!json.isNull("content")) {
			pb.content = json.optString("content", null);	/* 帖子内容 */
		}
		// pics is a single string, not a list, so a JSON array under this key would be stored as
		// its text form.
		if (!json.isNull("pics")) {
			pb.pics = json.optString("pics", null);	/* 图片 */
		}
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		if (title != null) {
			json.put("title", title);	/* 帖子标题 */
		}
		// topicId is written even when it is 0, so serialize never returns an empty object.
		json.put("topicId", topicId);	/* 帖子ID */
		if (content != null) {
			json.put("content", content);	/* 帖子内容 */
		}
		if (pics != null) {
			json.put("pics", pics);	/* 图片 */
		}
		return json;
	}
}
