/*
 * Converts share details (title, detail text, link and picture address) between a JSON object and
 * four public String fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), and serialize writes the non-null fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ArticleShareInfo {

	/**
	 * 分享标题
	 */
	public String shareTitle;
	/**
	 * 分享内容
	 */
	public String shareDetail;
	/**
	 * 分享链接
	 */
	public String shareUrl;
	/**
	 * 分享图片
	 */
	public String sharePictureUrl;

	public static Api_SNSCENTER_ArticleShareInfo deserialize(String s) throws JSONException {
		Api_SNSCENTER_ArticleShareInfo instance = null;
		if (s != null && !s.isEmpty()) {
			JSONObject jobj = new JSONObject(s);
			instance = deserialize(jobj);
		}
		return instance;
	}

	public static Api_SNSCENTER_ArticleShareInfo deserialize(JSONObject jobj) throws JSONException {
		Api_SNSCENTER_ArticleShareInfo instance = null;
		if (jobj != null && jobj != JSONObject.NULL) {
			// Returns null for an empty object as well as for null input, so no instance is
			// created unless at least one key is present.
			if (jobj.length() > 0) {
				instance = new Api_SNSCENTER_ArticleShareInfo();
				{
					// isNull is true both for a missing key and for an explicit JSON null, which
					// leaves the field null in either case; a non-string value such as 5 is stored
					// as its text "5" by optString.
					if (!jobj.isNull("shareTitle")) {
						instance.shareTitle = jobj.optString("shareTitle", null);
					}
				}
				{
					if (!jobj.isNull("shareDetail")) {
						instance.shareDetail = jobj.optString("shareDetail", null);
					}
				}
				{
					if (!jobj.isNull("shareUrl")) {
						instance.shareUrl = jobj.optString("shareUrl", null);
					}
				}
				{
					if (!jobj.isNull("sharePictureUrl")) {
						instance.sharePictureUrl = jobj.optString("sharePictureUrl", null);
					}
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jobj = new JSONObject();
		{
			if (this.shareTitle != null) {
				jobj.put("shareTitle", this.shareTitle);
			}
		}
		{
			if (this.shareDetail != null) {
				jobj.put("shareDetail", this.shareDetail);
			}
		}
		{
			if (this.shareUrl != null) {
				jobj.put("shareUrl", this.shareUrl);
			}
		}
		{
			if (this.sharePictureUrl != null) {
				jobj.put("sharePictureUrl", this.sharePictureUrl);
			}
		}
		return jobj;
	}
}
