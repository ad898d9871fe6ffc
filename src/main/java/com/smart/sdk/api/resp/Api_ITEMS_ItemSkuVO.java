/*
 * Converts a bean of ids, stock and price numbers, strings and a list of Api_ITEMS_ItemSkuPVPairVO
 * between JSON and fields using org.json. deserialize(JSONObject) reads the scalar keys directly
 * and builds the list by calling Api_ITEMS_ItemSkuPVPairVO.deserialize on each array entry.
 * serialize mirrors this, using each pair's serialize. Only the public fields are mapped.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemSkuVO{
    public long id;
    public long itemId;
    public long spuId;
    public long categoryId;
    public long cspuId;
    public String title;
    public int stockNum;
    public int onlineUseStock;
    public long price;
    public long memberPrice;
    public long costPrice;
    Api_ITEMS_SkuCalculationVO skuCalVO;
    public long maxPoint;
    public long discount;
    public List<Api_ITEMS_ItemSkuPVPairVO> itemSkuPVPairList;
    public String barcode;
    public String unit;
    String TPCode;
    String valuationUnitValue;
    long gmtCreated;
    long gmtModified;
    String status;
    long amountPerUnit;
    String packageNo;
    long groupPrice;
    long itemPromotionActId;
    long promotionActPrice;
    public String skuPic;

	
	public static Api_ITEMS_ItemSkuVO deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemSkuVO deserialize(JSONObject json)throws JSONException{
		// Null, JSONObject.NULL or an object with no keys yields null.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemSkuVO bean = new Api_ITEMS_ItemSkuVO();
		bean.id = json.optLong("id");
		bean.itemId = json.optLong("itemId");
		bean.spuId = json.optLong("spuId");
		bean.categoryId = json.optLong("categoryId");
		bean.cspuId = json.optLong("cspuId");
		if(!json.isNull("title")){
			bean.title = json.optString("title",null);
		}
		// Missing or non-numeric stock and price values read as 0, the same as a real 0.
		bean.stockNum = json.optInt("stockNum");
		bean.onlineUseStock = json.optInt("onlineUseStock");
		bean.price = json.optLong("price");
		bean.memberPrice = json.optLong("memberPrice");
		bean.costPrice = json.optLong("costPrice");
		bean.maxPoint = json.optLong("maxPoint");
		bean.discount = json.optLong("discount");
		// optJSONArray gives null when the key is absent or is not an array, which leaves the list
		// null rather than empty.
		JSONArray itemSkuPVPairList = json.optJSONArray("itemSkuPVPairList");
		if(itemSkuPVPairList != null){
			bean.itemSkuPVPairList = new ArrayList<Api_ITEMS_ItemSkuPVPairVO>(itemSkuPVPairList.length()); 
			for(int i=0,len=itemSkuPVPairList.length();i<len;i++){
				JSONObject item = itemSkuPVPairList.optJSONObject(i);
				// Entries that are null, not objects or empty objects are skipped, so the list can
				// be shorter than the array: [{"pId":1}, null, {}] yields a one-element list.
				if(item == null || item == JSONObject.NULL || item.length()<= 0)continue;
				bean.itemSkuPVPairList.add(Api_ITEMS_ItemSkuPVPairVO.deserialize(item));
			}
		}
		if(!json.isNull("barcode")){
			bean.barcode = json.optString("barcode",null);
		}
		if(!json.isNull("unit")){
			bean.unit = json.optString("unit",null);
		}
		if(!json.isNull("skuPic")){
			bean.skuPic = json.optString("skuPic",null);
		}
		return bean;
	}
	
	/**
	 * Numbers are always written; strings and the list are written only when non-null.
	 */
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		jobject.put("id",this.id);
		jobject.put("itemId",this.itemId);
		jobject.put("spuId",this.spuId);
		jobject.put("categoryId",this.categoryId);
		jobject.put("cspuId",this.cspuId);
		if(this.title != null)
			jobject.put("title",title);
		jobject.put("stockNum",this.stockNum);
		jobject.put("onlineUseStock",this.onlineUseStock);
		jobject.put("price",this.price);
		jobject.put("memberPrice",this.memberPrice);
		jobject.put("costPrice",this.costPrice);
		jobject.put("maxPoint",this.maxPoint);
		jobject.put("discount",this.discount);
		if(this.itemSkuPVPairList != null){
			JSONArray itemSkuPVPairList = new JSONArray();
			for(Api_ITEMS_ItemSkuPVPairVO item:this.itemSkuPVPairList){
				// Null elements are dropped, and a list holding only nulls is still written, as an
				// empty array.
				if(item != null)itemSkuPVPairList.put(item.serialize());
			}
			jobject.put("itemSkuPVPairList",itemSkuPVPairList);
		}
		if(this.barcode != null)
			jobject.put("barcode",barcode);
		if(this.unit != null)
			jobject.put("unit",unit);
		if(this.skuPic != null)
			jobject.put("skuPic",skuPic);
		return jobject;
	}
}
