/*
 * Carries one item record (ids, several text descriptions, stock count, original price and item
 * type) between JSON and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject), and serialize writes each field back under its own key. The lease price
 * detail type embeds one of these and calls both methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_ItemVO
{
	/** 物品id **/
	public long id;
	
	/** 类目 id **/
	public long categoryId;
	
	/** 卖家 id **/
	public long sellerId;
	
	/** 标题 **/
	public String title;
	
	/** 副标题 **/
	public String subTitle;
	
	/** 别称 **/
	public String aliases;
	
	/** 一句话描述 **/
	public String oneWord;
	
	/** 描述 **/
	public String description;
	
	/** 库存数目 **/
	public int stockNum;
	
	/** 原始价格 **/
	public long originalPrice;
	
	/** 物品类型 **/
	public int itemType;
	
	/** 反序列化 **/
	public static Api_COMPETITION_ItemVO deserialize(String json_text)
		throws JSONException
	{
		// Null or empty text returns null; malformed text throws JSONException.
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_ItemVO deserialize(JSONObject jobj)
		throws JSONException
	{
		// {} returns null, so an enclosing object holding "itemVO": {} ends up with a null item.
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_ItemVO obj = new Api_COMPETITION_ItemVO();
		obj.id = jobj.optLong("id");
		obj.categoryId = jobj.optLong("categoryId");
		obj.sellerId = jobj.optLong("sellerId");
		if (!jobj.isNull("title"))
			obj.title = jobj.optString("title", null);
		if (!jobj.isNull("subTitle"))
			obj.subTitle = jobj.optString("subTitle", null);
		if (!jobj.isNull("aliases"))
			obj.aliases = jobj.optString("aliases", null);
		if (!jobj.isNull("oneWord"))
			obj.oneWord = jobj.optString("oneWord", null);
		if (!jobj.isNull("description"))
			obj.description = jobj.optString("description", null);
		// Missing or non-numeric counts and prices become 0; originalPrice is a whole number, so
		// optLong drops the fractional part of a value like 12.5, giving 12.
		obj.stockNum = jobj.optInt("stockNum");
		obj.originalPrice = jobj.optLong("originalPrice");
		obj.itemType = jobj.optInt("itemType");
		return obj;
	}
	
	/** 序列化 **/
	public JSONObject serialize()
		throws JSONException
	{
		JSONObject jobj = new JSONObject();
		jobj.put("id", this.id);
		jobj.put("categoryId", this.categoryId);
		jobj.put("sellerId", this.sellerId);
		// Null text fields are omitted rather than written as JSON null.
		if (this.title != null)
			jobj.put("title", this.title);
		if (this.subTitle != null)
			jobj.put("subTitle", this.subTitle);
		if (this.aliases != null)
			jobj.put("aliases", this.aliases);
		if (this.oneWord != null)
			jobj.put("oneWord", this.oneWord);
		if (this.description != null)
			jobj.put("description", this.description);
		jobj.put("stockNum", this.stockNum);
		jobj.put("originalPrice", this.originalPrice);
		jobj.put("itemType", this.itemType);
		return jobj;
	}
}
