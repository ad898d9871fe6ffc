/*
 * Holds the criteria for a campaign search (area code, keyword, type, status, start and day range,
 * distance with coordinates, and paging) and converts them to and from JSON. status,
 * arrange_campaign_type, distance, latitude and longitude are strings, so they are copied as text
 * and left out when null. The int and long criteria are always sent, as 0 when unset.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject).
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_QueryCampaignParam
{
	/** 查询地址的区域码 **/
	public int addresscode;
	
	/** 查询关键字 **/
	public String keyWord;
	
	/** 赛事类型 **/
	public int projecttype;
	
	/** 查询状态 **/
	public String status;
	
	/** 查询开始日期 **/
	public long projectstart;
	
	/** 搜索日期前后多少天 **/
	public int dateafter;
	
	/** 约战类型 **/
	public String arrange_campaign_type;
	
	/** 搜索多少公里以内的，距离单位公里 **/
	public String distance;
	
	/** 所在地的纬度 **/
	public String latitude;
	
	/** 所在地的经度 **/
	public String longitude;
	
	/** 页数 **/
	public int pageNo;
	
	/** 每页个数 **/
	public int pageSize;
	
	/** 反序列化 **/
	public static Api_COMPETITION_QueryCampaignParam deserialize(String json_text)
		throws JSONException
	{
		// Null or empty text returns null; malformed text throws JSONException.
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_QueryCampaignParam deserialize(JSONObject jobj)
		throws JSONException
	{
		// An empty object {} returns null instead of a query with all criteria at their defaults.
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_QueryCampaignParam obj = new Api_COMPETITION_QueryCampaignParam();
		obj.addresscode = jobj.optInt("addresscode");
		if (!jobj.isNull("keyWord"))
			obj.keyWord = jobj.optString("keyWord", null);
		obj.projecttype = jobj.optInt("projecttype");
		if (!jobj.isNull("status"))
			obj.status = jobj.optString("status", null);
		// projectstart is read as a long, so a missing key gives 0.
		obj.projectstart = jobj.optLong("projectstart");
		obj.dateafter = jobj.optInt("dateafter");
		if (!jobj.isNull("arrange_campaign_type"))
			obj.arrange_campaign_type = jobj.optString("arrange_campaign_type", null);
		if (!jobj.isNull("distance"))
			obj.distance = jobj.optString("distance", null);
		if (!jobj.isNull("latitude"))
			obj.latitude = jobj.optString("latitude", null);
		if (!jobj.isNull("longitude"))
			obj.longitude = jobj.optString("longitude", null);
		obj.pageNo = jobj.optInt("pageNo");
		obj.pageSize = jobj.optInt("pageSize");
		return obj;
	}
	
	/** 序列化 **/
	public JSONObject serialize()
		throws JSONException
	{
		JSONObject jobj = new JSONObject();
		// Numeric criteria are always written, so an unset pageNo or pageSize goes out as 0 and
		// the receiver sees 0, not a missing key.
		jobj.put("addresscode", this.addresscode);
		// String criteria are emitted only when non-null, so unset filters are absent from the
		// JSON.
		if (this.keyWord != null)
			jobj.put("keyWord", this.keyWord);
		jobj.put("projecttype", this.projecttype);
		if (this.status != null)
			jobj.put("status", this.status);
		jobj.put("projectstart", this.projectstart);
		jobj.put("dateafter", this.dateafter);
		if (this.arrange_campaign_type != null)
			jobj.put("arrange_campaign_type", this.arrange_campaign_type);
		if (this.distance != null)
			jobj.put("distance", this.distance);
		if (this.latitude != null)
			jobj.put("latitude", this.latitude);
		if (this.longitude != null)
			jobj.put("longitude", this.longitude);
		jobj.put("pageNo", this.pageNo);
		jobj.put("pageSize", this.pageSize);
		return jobj;
	}
}
