/*
 * Turns a recommendation entry into public fields and back. deserialize(JSONObject) returns null
 * for a null, JSON-null or empty object. Otherwise it reads id and type as longs and supportNum as
 * an int, and copies each of the six string fields that is present and not JSON null. serialize
 * writes the string fields only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

/**
 * 文章推荐
 * 
 */
public class Api_RESOURCECENTER_ArticleRecommend {

	public long id; // 推荐id
	public long type; // 推荐类型
	public String typeName;
	public String typeDesc;
	public String title; // 标题
	public String articlePic; // 封面图
	public String subTitle; // 副标题
	public String articleUrl; // 文章链接
	public int supportNum; // 点赞数

	public static Api_RESOURCECENTER_ArticleRecommend deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleRecommend deserialize(JSONObject json) throws org.json.JSONException {
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleRecommend instance = new Api_RESOURCECENTER_ArticleRecommend();

		instance.id = json.optLong("id");
		// optLong gives 0 when type is missing or not numeric, so a missing type and a type of 0
		// read the same.
		instance.type = json.optLong("type");
		if (!json.isNull("typeName")) {
			instance.typeName = json.optString("typeName", null);
		}
		if (!json.isNull("typeDesc")) {
			instance.typeDesc = json.optString("typeDesc", null);
		}

		if (!json.isNull("title")) {
			instance.title = json.optString("title", null);
		}
		if (!json.isNull("articlePic")) {
			instance.articlePic = json.optString("articlePic", null);
		}
		if (!json.isNull("subTitle")) {
			instance.subTitle = json.optString("subTitle", null);
		}
		if (!json.isNull("articleUrl")) {
			instance.articleUrl = json.optString("articleUrl", null);
		}
		// supportNum is an int while id and type are longs, so it is read with optInt and defaults
		// to 0.
		instance.supportNum = json.optInt("supportNum");

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		// id, type and supportNum are always written, even at 0.
		json.put("id", id);
		json.put("type", type);
		if (null != typeName) {
			json.put("typeName", typeName);
		}
		if (null != typeDesc) {
			json.put("typeDesc", typeDesc);
		}
		if (null != title) {
			json.put("title", title);
		}
		if (null != articlePic) {
			json.put("articlePic", articlePic);
		}
		if (null != subTitle) {
			json.put("subTitle", subTitle);
		}
		if (null != articleUrl) {
			json.put("articleUrl", articleUrl);
		}

		json.put("supportNum", supportNum);

		return json;
	}

}
