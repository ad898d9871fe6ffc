/*
 * Holds one item record and moves it to and from org.json objects. deserialize builds a fresh
 * instance, reading each key with the opt getters: absent or unreadable numbers become 0, and
 * absent or null strings stay null. Nested SKU and property lists are filled by the element types'
 * own deserialize. serialize reverses this, always writing the numeric fields but leaving out null
 * strings and null lists, so a round trip turns a missing numeric key into an explicit 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ItemVO  {
	// 主键
	public long id;
	// 相关类目
	public long categoryId;
	// 商家id
	public long sellerId;
	// 标题
	public String title;
	// 子标题
	public String subTitle;
	// 别名
	public String aliases;
	// 一句话描述
	public String oneWord;
	// 库存
	public int stockNum;
	// 商品详情页url
	public String detailUrl;
	// 商品图片地址
	public List<String> picUrls;
	// 市场价，原价
	public long marketPrice;
	// 会员价
	public long memberPrice;
	// 折扣价
	public long discountPrice;
	// 下单倍数
	public int orderType;
	// 外部id
	public long outerId;
	// 外部key
	public String outerType;
	// 点赞数
	public int likes;
	// 当前用户点赞状态
	public String likeStatus;
	// sku
	public List<Api_RESOURCECENTER_ItemSkuVO> skuList;
	// 属性
	public List<Api_RESOURCECENTER_PropertyVO> propertyList;
	// 销售属性
	public List<Api_RESOURCECENTER_SalesPropertyVO> salesPropertyList;

	/**
	 * Null or empty text returns null without parsing; malformed text makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_RESOURCECENTER_ItemVO deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(json);
		return deserialize(jsonObj);
	}

	public static Api_RESOURCECENTER_ItemVO deserialize(JSONObject jsonObj) throws JSONException {
		// Null, the JSONObject.NULL sentinel and an object with no keys all give null instead of
		// an instance, so every caller has to check the result.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_RESOURCECENTER_ItemVO inst = new Api_RESOURCECENTER_ItemVO();

		// optLong returns 0 when the key is absent or cannot be read as a number, so a 0 id cannot
		// be told apart from a missing one.
		inst.id = jsonObj.optLong("id");

		inst.categoryId = jsonObj.optLong("categoryId");

		inst.sellerId = jsonObj.optLong("sellerId");

		// isNull is true both for a missing key and for an explicit JSON null, and either way the
		// field stays null; a non-string value such as 12 is stored as its text "12" by optString.
		if (!jsonObj.isNull("title")) {
			inst.title = jsonObj.optString("title", null);
		}

		if (!jsonObj.isNull("subTitle")) {
			inst.subTitle = jsonObj.optString("subTitle", null);
		}

		if (!jsonObj.isNull("aliases")) {
			inst.aliases = jsonObj.optString("aliases", null);
		}

		if (!jsonObj.isNull("oneWord")) {
			inst.oneWord = jsonObj.optString("oneWord", null);
		}

		inst.stockNum = jsonObj.optInt("stockNum");

		if (!jsonObj.isNull("detailUrl")) {
			inst.detailUrl = jsonObj.optString("detailUrl", null);
		}

		// optJSONArray gives null when the key is missing or holds a non-array, so picUrls stays
		// null rather than becoming an empty list.
		JSONArray jsonArr__picUrls = jsonObj.optJSONArray("picUrls");
		if (jsonArr__picUrls != null) {
			inst.picUrls = new ArrayList<>(jsonArr__picUrls.length());
			for (int i = 0, n = jsonArr__picUrls.length(); i < n; i += 1) {
				if (!jsonArr__picUrls.isNull(i)) {
					inst.picUrls.add(jsonArr__picUrls.optString(i, null));
				} else {
					// Each earlier index added exactly one element, so the list size equals i here
					// and add(i, null) appends; ["a", null, "b"] becomes [a, null, b] with
					// positions matching the JSON array.
					inst.picUrls.add(i, null);
				}
			}
		}

		inst.marketPrice = jsonObj.optLong("marketPrice");

		inst.memberPrice = jsonObj.optLong("memberPrice");

		inst.discountPrice = jsonObj.optLong("discountPrice");

		inst.orderType = jsonObj.optInt("orderType");

		inst.outerId = jsonObj.optLong("outerId");

		if (!jsonObj.isNull("outerType")) {
			inst.outerType = jsonObj.optString("outerType", null);
		}

		inst.likes = jsonObj.optInt("likes");

		if (!jsonObj.isNull("likeStatus")) {
			inst.likeStatus = jsonObj.optString("likeStatus", null);
		}

		JSONArray jsonArr__skuList = jsonObj.optJSONArray("skuList");
		if (jsonArr__skuList != null) {
			inst.skuList = new ArrayList<>(jsonArr__skuList.length());
			for (int i = 0, n = jsonArr__skuList.length(); i < n; i += 1) {
				JSONObject jsonObj__skuList__element = jsonArr__skuList.optJSONObject(i);
				// Entries that are not objects, or are empty objects, are skipped, so the list can
				// be shorter than the array: [{"x":1}, null, {}] yields one element and indices
				// stop matching.
				if (jsonObj__skuList__element != null && jsonObj__skuList__element != JSONObject.NULL && jsonObj__skuList__element.length() > 0) inst.skuList.add(Api_RESOURCECENTER_ItemSkuVO.deserialize(jsonObj__skuList__element));
			}
		}

		JSONArray jsonArr__propertyList = jsonObj.optJSONArray("propertyList");
		if (jsonArr__propertyList != null) {
			inst.propertyList = new ArrayList<>(jsonArr__propertyList.length());
			for (int i = 0, n = jsonArr__propertyList.length(); i < n; i += 1) {
				JSONObject jsonObj__propertyList__element = jsonArr__propertyList.optJSONObject(i);
				// Uses the same skipping rule as skuList, so positions here may not match the JSON
				// array either.
				if (jsonObj__propertyList__element != null && jsonObj__propertyList__element != JSONObject.NULL && jsonObj__propertyList__element.length() > 0) inst.propertyList.add(Api_RESOURCECENTER_PropertyVO.deserialize(jsonObj__propertyList__element));
			}
		}

		JSONArray jsonArr__salesPropertyList = jsonObj.optJSONArray("salesPropertyList");
		if (jsonArr__salesPropertyList != null) {
			inst.salesPropertyList = new ArrayList<>(jsonArr__salesPropertyList.length());
			for (int i = 0, n = jsonArr__salesPropertyList.length(); i < n; i += 1) {
				JSONObject jsonObj__salesPropertyList__element = jsonArr__salesPropertyList.optJSONObject(i);
				if (jsonObj__salesPropertyList__element != null && jsonObj__salesPropertyList__element != JSONObject.NULL && jsonObj__salesPropertyList__element.length() > 0) inst.salesPropertyList.add(Api_RESOURCECENTER_SalesPropertyVO.deserialize(jsonObj__salesPropertyList__element));
			}
		}

		return inst;
	}

	/**
	 * Builds a new JSONObject on each call; nested items go through their own serialize, and any
	 * JSONException from them propagates unchanged.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObj = new JSONObject();

		jsonObj.put("id", this.id);

		jsonObj.put("categoryId", this.categoryId);

		jsonObj.put("sellerId", this.sellerId);

		if (this.title != null) {
			jsonObj.put("title", this.title);
		}

		if (this.subTitle != null) {
			jsonObj.put("subTitle", this.subTitle);
		}

		if (this.aliases != null) {
			jsonObj.put("aliases", this.aliases);
		}

		if (this.oneWord != null) {
			jsonObj.put("oneWord", this.oneWord);
		}

		jsonObj.put("stockNum", this.stockNum);

		if (this.detailUrl != null) {
			jsonObj.put("detailUrl", this.detailUrl);
		}

		if (this.picUrls != null) {
			JSONArray jsonArr__picUrls = new JSONArray();
			// Strings are put as they are, null entries included, with no filtering, unlike the
			// object lists below.
			for (String jv : this.picUrls) {
				jsonArr__picUrls.put(jv);
			}
			jsonObj.put("picUrls", jsonArr__picUrls);
		}

		jsonObj.put("marketPrice", this.marketPrice);

		jsonObj.put("memberPrice", this.memberPrice);

		jsonObj.put("discountPrice", this.discountPrice);

		jsonObj.put("orderType", this.orderType);

		jsonObj.put("outerId", this.outerId);

		if (this.outerType != null) {
			jsonObj.put("outerType", this.outerType);
		}

		jsonObj.put("likes", this.likes);

		if (this.likeStatus != null) {
			jsonObj.put("likeStatus", this.likeStatus);
		}

		if (this.skuList != null) {
			JSONArray jsonArr__skuList = new JSONArray();
			for (Api_RESOURCECENTER_ItemSkuVO jv : this.skuList) {
				// Null SKU entries are dropped, so the written array can be shorter than skuList.
				if (jv != null) {
					jsonArr__skuList.put(jv.serialize());
				}
			}
			jsonObj.put("skuList", jsonArr__skuList);
		}

		if (this.propertyList != null) {
			JSONArray jsonArr__propertyList = new JSONArray();
			for (Api_RESOURCECENTER_PropertyVO jv : this.propertyList) {
				if (jv != null) {
					jsonArr__propertyList.put(jv.serialize());
				}
			}
			jsonObj.put("propertyList", jsonArr__propertyList);
		}

		if (this.salesPropertyList != null) {
			JSONArray jsonArr__salesPropertyList = new JSONArray();
			for (Api_RESOURCECENTER_SalesPropertyVO jv : this.salesPropertyList) {
				if (jv != null) {
					// Null entries are dropped as in skuList.
					jsonArr__salesPropertyList.put(jv.serialize());
				}
			}
			jsonObj.put("salesPropertyList", jsonArr__salesPropertyList);
		}

		return jsonObj;
	}

}
