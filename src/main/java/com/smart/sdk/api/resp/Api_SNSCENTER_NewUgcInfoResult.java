/*
 * Maps one user-generated post, with its author, place, text and pictures, between JSON and public
 * fields. The nested user and POI objects go through their own deserialize and serialize methods,
 * and the picture list is rebuilt element by element with nulls kept in place. Numeric fields
 * default to 0, while strings and nested values stay null when absent and are then left out of the
 * output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

public class Api_SNSCENTER_NewUgcInfoResult {
	public long id;	/* UgcID */
	public Api_SNSCENTER_UserInfo userInfo;	/* 用户信息 */
	public Api_SNSCENTER_POIInfo poiInfo;	/* POI */
	public long publishDate;	/* 发布时间 */
	public String textContent;	/* 文字内容 */
	public List<String> picList;	/* 图片列表 */
	public int type;	/* 类别 */
	public int commentNum;	/* 评论数 */
	public int supportNum;	/* 支持数 */
	public String isSupport;	/* 是否支持 */
	
	public static Api_SNSCENTER_NewUgcInfoResult deserialize(String json) throws org.json.JSONException {
		if (json != null && !json.isEmpty()) {
			return deserialize(new org.json.JSONObject(json));
		}
		return null;
	}
	
	public static Api_SNSCENTER_NewUgcInfoResult deserialize(org.json.JSONObject json) throws org.json.JSONException {
		// A null, JSON-null or key-less object returns null instead of an instance.
		if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		
		Api_SNSCENTER_NewUgcInfoResult pb = new Api_SNSCENTER_NewUgcInfoResult();
		pb.id = json.optLong("id");	/* UgcID */
		// Both nested reads pass null to their deserializer when the key is missing or does not
		// hold an object.
		pb.userInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));	/* 用户信息 */
		pb.poiInfo = Api_SNSCENTER_POIInfo.deserialize(json.optJSONObject("poiInfo"));	/* POI */
		pb.publishDate = json.optLong("publishDate");	/* 发布时间 */
		if (!json.isNull("textContent")) {
			pb.textContent = json.optString("textContent", null);	/* 文字内容 */
		}
		
		org.json.JSONArray picListArray = json.optJSONArray("picList");
		// A missing or non-array picList leaves the field null, while an empty array gives an
		// empty list.
		if (picListArray != null) {
			int len = picListArray.length();
			pb.picList = new ArrayList<String>(len);	/* 图片列表 */
			for (int i = 0; i < len; ++i) {
				if (!picListArray.isNull(i)) {
					pb.picList.add(picListArray.optString(i, null));
				} else {
					// The list size is i at this point, so this insert appends and keeps the null
					// aligned with index i.
					pb.picList.add(i, null);
				}
			}
		}
		pb.type = json.optInt("type");	/* 类别 */
		pb.commentNum = json.optInt("commentNum");	/* 评论数 */
		pb.supportNum = json.optInt("supportNum");	/* 支持数 */
		// isSupport is stored as text, so a boolean true arrives as "true".
		if (!json.isNull("isSupport")) {
			pb.isSupport = json.optString("isSupport", null);	/* 是否支持 */
		}
		return pb;
	}
	
	public org.json.JSONObject serialize() throws org.json.JSONException {
		org.json.JSONObject json = new org.json.JSONObject();
		json.put("id", id);	/* UgcID */
		if (userInfo != null) {
			json.put("userInfo", userInfo.serialize());	/* 用户信息 */
		}
		if (poiInfo != null) {
			json.put("poiInfo", poiInfo.serialize());	/* POI */
		}
		json.put("publishDate", publishDate);	/* 发布时间 */
		if (textContent != null) {
			json.put("textContent", textContent);	/* 文字内容 */
		}
		if (picList != null) {
			org.json.JSONArray picListArray = new org.json.JSONArray();
			for (String item : picList) {
				picListArray.put(item);
			}
			json.put("picList", picListArray);	/* 图片列表 */
		}
		json.put("type", type);	/* 类别 */
		json.put("commentNum", commentNum);	/* 评论数 */
		json.put("supportNum", supportNum);	/* 支持数 */
		if (isSupport != null) {
			json.put("isSupport", isSupport);	/* 是否支持 */
		}
		return json;
	}
}
