/*
 * Represents one article as JSON: scalar fields plus seven optional nested parts, each converted
 * by its own item class. deserialize(JSONObject) reads the scalars, then passes each nested key
 * through optJSONObject to that class's deserialize, so a missing, non-object or empty entry
 * leaves the part null. serialize reverses this, calling serialize on each non-null part and
 * always writing articleId, type, subType and sort. The parts are read and written independently
 * of one another and of type or subType.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

/**
 * 文章详情
 * 
 */
public class Api_RESOURCECENTER_ArticleItem {

	public long articleId; // 文章id
	public int type; // 文章类型
	public int subType; // 文章子类型
	public String title; // 标题
	public String content; // 内容
	public long sort; // 排序值

	public Api_RESOURCECENTER_ArticleProductItem articleProductItem; // 商品信息
	public Api_RESOURCECENTER_ArticleExpertManItem articleExpertManItem; // 达人信息
	public Api_RESOURCECENTER_ArticleConsultServiceItem articleConsultServiceItem; // 咨询客服
	public Api_RESOURCECENTER_ArticleHotelResourceItem articleHotelResourceItem; // 酒店
	public Api_RESOURCECENTER_ArticleScenicResourceItem articleScenicResourceItem; // 景点
	public Api_RESOURCECENTER_ArticleAudioItem audioItem; // 音频
	public Api_RESOURCECENTER_ArticleFoodItem articleFoodItem; // 美食

	public static Api_RESOURCECENTER_ArticleItem deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_RESOURCECENTER_ArticleItem deserialize(JSONObject json) throws org.json.JSONException {
		// An object with no keys yields null rather than an instance with every field at its
		// default.
		if (json == null || json == JSONObject.NULL || 0 >= json.length()) {
			return null;
		}

		Api_RESOURCECENTER_ArticleItem instance = new Api_RESOURCECENTER_ArticleItem();

		instance.articleId = json.optLong("articleId");
		instance.type = json.optInt("type");
		instance.subType = json.optInt("subType");
		if (!json.isNull("title")) {
			instance.title = json.optString("title", null);
		}
		if (!json.isNull("content")) {
			instance.content = json.optString("content", null);
		}
		instance.sort = json.optLong("sort");

		// optJSONObject returns null when the key is missing or holds a non-object such as a
		// string or array, and each deserialize turns that null, or an empty object, into a null
		// field; e.g. "articleFoodItem": {} ends as articleFoodItem == null.
		instance.articleProductItem = Api_RESOURCECENTER_ArticleProductItem.deserialize(json.optJSONObject("articleProductItem"));
		instance.articleExpertManItem = Api_RESOURCECENTER_ArticleExpertManItem.deserialize(json.optJSONObject("articleExpertManItem"));
		instance.articleConsultServiceItem = Api_RESOURCECENTER_ArticleConsultServiceItem.deserialize(json.optJSONObject("articleConsultServiceItem"));
		instance.articleHotelResourceItem = Api_RESOURCECENTER_ArticleHotelResourceItem.deserialize(json.optJSONObject("articleHotelResourceItem"));
		instance.articleScenicResourceItem = Api_RESOURCECENTER_ArticleScenicResourceItem.deserialize(json.optJSONObject("articleScenicResourceItem"));
		instance.audioItem = Api_RESOURCECENTER_ArticleAudioItem.deserialize(json.optJSONObject("audioItem"));
		instance.articleFoodItem = Api_RESOURCECENTER_ArticleFoodItem.deserialize(json.optJSONObject("articleFoodItem"));

		return instance;
	}

	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();

		// These four scalars are written even when 0, so the output always contains them.
		json.put("articleId", articleId);
		json.put("type", type);
		json.put("subType", subType);
		if (null != title) {
			json.put("title", title);
		}
		if (null != content) {
			json.put("content", content);
		}
		json.put("sort", sort);

		// Null parts are left out entirely rather than written as JSON null, so a reader sees the
		// key as missing.
		if (null != articleProductItem) {
			json.put("articleProductItem", articleProductItem.serialize());
		}
		if (null != articleExpertManItem) {
			json.put("articleExpertManItem", articleExpertManItem.serialize());
		}
		if (null != articleConsultServiceItem) {
			json.put("articleConsultServiceItem", articleConsultServiceItem.serialize());
		}
		if (null != articleHotelResourceItem) {
			json.put("articleHotelResourceItem", articleHotelResourceItem.serialize());
		}
		if (null != articleScenicResourceItem) {
			json.put("articleScenicResourceItem", articleScenicResourceItem.serialize());
		}
		if (null != audioItem) {
			json.put("audioItem", audioItem.serialize());
		}
		if (null != articleFoodItem) {
			json.put("articleFoodItem", articleFoodItem.serialize());
		}

		return json;
	}

}
