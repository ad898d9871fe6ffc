/*
 * Carries one line of an order: seller and item details, the SKU, price and quantity figures, a
 * points cap and a list of SKU property pairs. deserialize copies each key from a JSONObject into
 * the public fields and builds the pair list element by element; serialize writes the same keys
 * back. Numeric fields are written on every call, while the four string fields and the list are
 * left out when null. A missing string therefore stays missing after a round trip, but a missing
 * number comes back as 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderItem{
	/**
	 * 店铺id
	 */
	public long sellerId;

	/**
	 * 店铺名称
	 */
	public String sellerName;

	/**
	 * 商品id
	 */
	public long itemId;

	/**
	 * 商品标题
	 */
	public String itemTitle;

	/**
	 * 商品属性类型
	 */
	public String itemType;

	/**
	 * 商品主图路径
	 */
	public String picUrl;

	/**
	 * skuId
	 */
	public long skuId;

	/**
	 * 售价
	 */
	public long price;

	/**
	 * 数量
	 */
	public long buyAmount;

	/**
	 * 限购
	 */
	public long buyAmountLimit;

	/**
	 * 实际价格
	 */
	public long actualTotalFee;

	/**
	 * 使用积分上限
	 */
	public long maxPoint;

	/**
	 * SKU和属性的组合
	 */
	public List<Api_TRADEMANAGER_ItemSkuPVPairVO> itemSkuPVPairVOList;

	public static Api_TRADEMANAGER_OrderItem deserialize(String jsonString) throws JSONException{
		if(jsonString != null && !jsonString.isEmpty()){
			return deserialize(new JSONObject(jsonString));
		}
		return null;
	}

	public static Api_TRADEMANAGER_OrderItem deserialize(JSONObject json) throws JSONException{
		// Null, JSONObject.NULL, or an object with no keys gives null, so {} produces no item at
		// all.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_OrderItem instance = new Api_TRADEMANAGER_OrderItem();
		instance.sellerId = json.optLong("sellerId");
		// isNull covers both a missing key and an explicit JSON null; either way the string field
		// keeps its default null.
		if(!json.isNull("sellerName")){
			instance.sellerName = json.optString("sellerName", null);
		}
		instance.itemId = json.optLong("itemId");
		if(!json.isNull("itemTitle")){
			instance.itemTitle = json.optString("itemTitle", null);
		}
		if(!json.isNull("itemType")){
			instance.itemType = json.optString("itemType", null);
		}
		if(!json.isNull("picUrl")){
			instance.picUrl = json.optString("picUrl", null);
		}
		instance.skuId = json.optLong("skuId");
		// Every long field here falls back to 0 when its key is missing or not numeric, so a zero
		// price cannot be told apart from an absent one.
		instance.price = json.optLong("price");
		instance.buyAmount = json.optLong("buyAmount");
		instance.buyAmountLimit = json.optLong("buyAmountLimit");
		instance.actualTotalFee = json.optLong("actualTotalFee");
		instance.maxPoint = json.optLong("maxPoint");
		JSONArray itemSkuPVPairVOListJSONArray = json.optJSONArray("itemSkuPVPairVOList");
		if(itemSkuPVPairVOListJSONArray != null){
			int itemSkuPVPairVOListLength = itemSkuPVPairVOListJSONArray.length();
			// The array length is used only as the initial capacity; the final size depends on how
			// many elements pass the filter below.
			instance.itemSkuPVPairVOList = new ArrayList<Api_TRADEMANAGER_ItemSkuPVPairVO>(itemSkuPVPairVOListLength);
			for(int itemSkuPVPairVOListIndex = 0;itemSkuPVPairVOListIndex < itemSkuPVPairVOListLength; ++itemSkuPVPairVOListIndex){
				JSONObject itemSkuPVPairVOListItemJSONObject = itemSkuPVPairVOListJSONArray.optJSONObject(itemSkuPVPairVOListIndex);
				// Elements that are not objects, are JSON null or have no keys are skipped before
				// deserialize is called, so an array like [{"a":1}, {}, 5] gives a list with one
				// entry.
				if(itemSkuPVPairVOListItemJSONObject != null && itemSkuPVPairVOListItemJSONObject != JSONObject.NULL && itemSkuPVPairVOListItemJSONObject.length() > 0){
					instance.itemSkuPVPairVOList.add(Api_TRADEMANAGER_ItemSkuPVPairVO.deserialize(itemSkuPVPairVOListItemJSONObject));
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		json.put("sellerId", this.sellerId);
		if(this.sellerName != null){
			json.put("sellerName", this.sellerName);
		}
		json.put("itemId", this.itemId);
		if(this.itemTitle != null){
			json.put("itemTitle", this.itemTitle);
		}
		if(this.itemType != null){
			json.put("itemType", this.itemType);
		}
		if(this.picUrl != null){
			json.put("picUrl", this.picUrl);
		}
		json.put("skuId", this.skuId);
		json.put("price", this.price);
		json.put("buyAmount", this.buyAmount);
		json.put("buyAmountLimit", this.buyAmountLimit);
		json.put("actualTotalFee", this.actualTotalFee);
		json.put("maxPoint", this.maxPoint);
		// A null list leaves the key out, while an empty list writes an empty array, so the two
		// cases stay distinct after a round trip.
		if(this.itemSkuPVPairVOList != null){
			JSONArray itemSkuPVPairVOListJSONArray = new JSONArray();
			for(Api_TRADEMANAGER_ItemSkuPVPairVO itemSkuPVPairVOListItemValue : itemSkuPVPairVOList){
				// Null entries are skipped, so the output array can be shorter than the list.
				if(itemSkuPVPairVOListItemValue != null){
					itemSkuPVPairVOListJSONArray.put(itemSkuPVPairVOListItemValue.serialize());
				}
			}
			json.put("itemSkuPVPairVOList", itemSkuPVPairVOListJSONArray);
		}
		return json;
	}
}
