/*
 * Converts between a JSON object and this bean with org.json. The String overload parses the text
 * and delegates to the JSONObject overload, which copies eight keys into fields: unit,
 * categoryList, cMinSaleTime, city, placeName, placeCode, isgroup and groupPrice. serialize writes
 * those same eight keys back, so a round trip keeps only them. Instances share no state, and the
 * methods can be called in any order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemExtInfoVO{
	public String unit;
	public List<String> categoryList;
	public int cMinSaleTime;
	public String city;
	public String placeName;
	public String placeCode;
	public int isgroup;
	public long groupPrice;
	long amountPerUnit;
	public long validStockNumTotal;
	public String valuationUnitValue;
	String tpCode;
	String valuationUnitWay;
	String subItemType;
	public int validStockNum;
	String userShareCode;
	int editVersion;
	long maxPrice;
	long minPrice;
	List<String> shopServerIds;
	long minOrderAmount;
	long operateTime;
	Api_ITEMS_ItemActivityVO itemActivityVO;

	
	public static Api_ITEMS_ItemExtInfoVO deserialize(String json)throws JSONException{
		// Null or empty text yields null without parsing; malformed text makes the JSONObject
		// constructor throw JSONException.
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemExtInfoVO deserialize(JSONObject json)throws JSONException{
		// JSONObject.NULL and an object with no keys are treated like null, so parsing "{}"
		// returns null rather than an empty bean.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemExtInfoVO bean = new Api_ITEMS_ItemExtInfoVO();
		// isNull is true both for a missing key and for an explicit JSON null, so in either case
		// the field stays null.
		if(!json.isNull("unit")){
			bean.unit = json.optString("unit",null);
		}
		JSONArray categoryList = json.optJSONArray("categoryList");
		if(categoryList != null){
			// Elements keep their positions: for ["a", null, "b"] the list becomes [a, null, b].
			// add(i, null) lands at the end because the list size equals i at that point.
			bean.categoryList = new ArrayList<String>(categoryList.length()); 
			for(int i=0,len=categoryList.length();i<len;i++){
				if(categoryList.isNull(i)){
					bean.categoryList.add(i,null);
				}else{
					bean.categoryList.add(categoryList.optString(i,null));
				}
			}
		}
		// optInt and optLong fall back to 0 when a key is missing or not numeric, so an absent
		// value and a real 0 read the same.
		bean.cMinSaleTime = json.optInt("cMinSaleTime");
		if(!json.isNull("city")){
			bean.city = json.optString("city",null);
		}
		if(!json.isNull("placeName")){
			bean.placeName = json.optString("placeName",null);
		}
		if(!json.isNull("placeCode")){
			bean.placeCode = json.optString("placeCode",null);
		}
		bean.isgroup = json.optInt("isgroup");
		bean.groupPrice = json.optLong("groupPrice");
		return bean;
	}
	
	/**
	 * Null strings and a null list are left out, while the numeric keys are always written, even
	 * when 0.
	 */
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		if(this.unit != null)
			jobject.put("unit",unit);
		if(this.categoryList != null){
			JSONArray categoryList = new JSONArray();
			for(String item:this.categoryList){
				categoryList.put(item);
			}
			jobject.put("categoryList",categoryList);
		}
		jobject.put("cMinSaleTime",this.cMinSaleTime);
		if(this.city != null)
			jobject.put("city",city);
		if(this.placeName != null)
			jobject.put("placeName",placeName);
		if(this.placeCode != null)
			jobject.put("placeCode",placeCode);
		jobject.put("isgroup",this.isgroup);
		jobject.put("groupPrice",this.groupPrice);
		return jobject;
	}
}
