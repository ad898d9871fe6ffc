/*
 * Converts an article's audio entry, whose six fields are all strings, to and from JSON:
 * deserialize reads text or a JSONObject, and serialize writes a new JSONObject. Each field is
 * read only when its key is present and non-null, and written only when non-null, so a round trip
 * keeps absent keys absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleAudioItem {

	/** 对应语音文件的图片Url**/
	public String audioPic;
	/** 对应语音文件的图片文件名**/
	public String audioPicName;
	/** 语音文件url，相对路径**/
	public String audioUrl;
	/** 语音文件时长**/
	public String audioTime;
	/** 语音文件类型, 0：网络原生audio, 1：网络原生video, 2: h5 video, 3: h5 audio **/
	public String audioType;
	/** 标题**/
	public String title;

    public static Api_RESOURCECENTER_ArticleAudioItem deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    /**
     * Null or {} returns null; an object with none of these keys still returns an instance whose
     * fields are all null.
     */
    public static Api_RESOURCECENTER_ArticleAudioItem deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ArticleAudioItem result = new Api_RESOURCECENTER_ArticleAudioItem();
		if (! contentObj.isNull("audioPic")) {
			result.audioPic = contentObj.optString("audioPic", null);
		}
		if (! contentObj.isNull("audioPicName")) {
			result.audioPicName = contentObj.optString("audioPicName", null);
		}
		if (! contentObj.isNull("audioUrl")) {
			result.audioUrl = contentObj.optString("audioUrl", null);
		}
		if (! contentObj.isNull("audioTime")) {
			result.audioTime = contentObj.optString("audioTime", null);
		}
		// audioType is kept as a string, so a numeric value such as 2 in the JSON is read by
		// optString as the text "2".
		if (! contentObj.isNull("audioType")) {
			result.audioType = contentObj.optString("audioType", null);
		}
		if (! contentObj.isNull("title")) {
			result.title = contentObj.optString("title", null);
		}
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		// Because null fields are skipped, an instance with every field null serializes to {},
		// which deserialize would turn back into null rather than an instance.
		if (this.audioPic != null) {
			contentObj.put("audioPic", this.audioPic);
		}
		if (this.audioPicName != null) {
			contentObj.put("audioPicName", this.audioPicName);
		}
		if (this.audioUrl != null) {
			contentObj.put("audioUrl", this.audioUrl);
		}
		if (this.audioTime != null) {
			contentObj.put("audioTime", this.audioTime);
		}
		if (this.audioType != null) {
			contentObj.put("audioType", this.audioType);
		}
		if (this.title != null) {
			contentObj.put("title", this.title);
		}
        return contentObj;
    }
}
