/*
 * Copies a flat record of long ids, three optional strings and int and long numbers between a JSON
 * object and fields using org.json. deserialize(String) parses the text and hands off to
 * deserialize(JSONObject). serialize writes every field back under the same key name.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemInputInventoryDetailVO{
	public long id;
	public long inventoryId;
	public long itemId;
	public long skuId;
	public String pullGoodsName;
	public String pullGoodsStandard;
	public String barCode;
	public int count;
	public int remainQuantity;
	public long costPrice;
	public long uid;
	public long gmtCreated;
	public long gmtModified;
	
	public static Api_ITEMS_ItemInputInventoryDetailVO deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemInputInventoryDetailVO deserialize(JSONObject json)throws JSONException{
		// Returns null for null, JSONObject.NULL or {}, so callers must check the result before
		// use.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemInputInventoryDetailVO bean = new Api_ITEMS_ItemInputInventoryDetailVO();
		// Each numeric key that is missing or non-numeric becomes 0, leaving no way to tell an
		// absent value from a real 0.
		bean.id = json.optLong("id");
		bean.inventoryId = json.optLong("inventoryId");
		bean.itemId = json.optLong("itemId");
		bean.skuId = json.optLong("skuId");
		// A missing or null string key leaves the field null, which serialize later omits.
		if(!json.isNull("pullGoodsName")){
			bean.pullGoodsName = json.optString("pullGoodsName",null);
		}
		if(!json.isNull("pullGoodsStandard")){
			bean.pullGoodsStandard = json.optString("pullGoodsStandard",null);
		}
		if(!json.isNull("barCode")){
			bean.barCode = json.optString("barCode",null);
		}
		bean.count = json.optInt("count");
		bean.remainQuantity = json.optInt("remainQuantity");
		bean.costPrice = json.optLong("costPrice");
		bean.uid = json.optLong("uid");
		bean.gmtCreated = json.optLong("gmtCreated");
		bean.gmtModified = json.optLong("gmtModified");
		return bean;
	}
	
	/**
	 * Numeric keys are written unconditionally, so a bean read from JSON that lacked them comes
	 * back with explicit zeros.
	 */
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		jobject.put("id",this.id);
		jobject.put("inventoryId",this.inventoryId);
		jobject.put("itemId",this.itemId);
		jobject.put("skuId",this.skuId);
		if(this.pullGoodsName != null)
			jobject.put("pullGoodsName",pullGoodsName);
		if(this.pullGoodsStandard != null)
			jobject.put("pullGoodsStandard",pullGoodsStandard);
		if(this.barCode != null)
			jobject.put("barCode",barCode);
		jobject.put("count",this.count);
		jobject.put("remainQuantity",this.remainQuantity);
		jobject.put("costPrice",this.costPrice);
		jobject.put("uid",this.uid);
		jobject.put("gmtCreated",this.gmtCreated);
		jobject.put("gmtModified",this.gmtModified);
		return jobject;
	}
}
