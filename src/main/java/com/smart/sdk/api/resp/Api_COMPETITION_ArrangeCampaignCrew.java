/*
 * Maps one crew entry of a campaign between JSON and public fields in both directions. The string
 * deserialize parses the text and passes the object to the JSONObject overload. That overload
 * copies each key into the field of the same name, and serialize writes the fields back under
 * those names. Numeric fields fall back to 0 when a key is absent or not numeric, and string
 * fields stay null when the key is absent or JSON null. The campaign type builds its crew list by
 * calling these methods on each array element.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_ArrangeCampaignCrew
{
	/** 主键 **/
	public long arrangeCampaignId;
	
	/** 订单id **/
	public long orderId;
	
	/** 用户id **/
	public long userId;
	
	/** 用户昵称 **/
	public String userName;
	
	/** 联系电话 **/
	public String phone;
	
	/** 组织名称 **/
	public String orgName;
	
	/** 组织编号 **/
	public long orgId;
	
	/** 组织类型 **/
	public int orgType;
	
	/** 所属区名称 **/
	public String districtName;
	
	/** 所属市名称 **/
	public String cityName;
	
	/** 球队颜色 **/
	public int teamColors;
	
	/** 球队平均分值 **/
	public int score;
	
	/** 是否为组织发起 **/
	public int whetherInitiate;
	
	/** 管理员操作 **/
	public int adminAdd;
	
	/** 推荐组织ID **/
	public long recommendId;
	
	/** 创建时间 **/
	public long gmtCreate;
	
	/** 更新时间 **/
	public long gmtModify;
	
	/** 状态 **/
	public int status;
	
	/** 用户头像 **/
	public String avatar;
	
	/** 组织logo **/
	public String logoUrl;
	
	/** 组织人数 **/
	public int count;
	
	/** 所在区域 **/
	public String area;
	
	/** 是否赛事胜利方 **/
	public int whetherWin;
	
	/** 是否本组织派出 **/
	public int whetherOrg;
	
	/** 反序列化 **/
	public static Api_COMPETITION_ArrangeCampaignCrew deserialize(String json_text)
		throws JSONException
	{
		// Null or empty text yields null without parsing; any other malformed text makes the
		// JSONObject constructor throw JSONException.
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_ArrangeCampaignCrew deserialize(JSONObject jobj)
		throws JSONException
	{
		// An object with no keys, such as {}, returns null instead of an instance full of
		// defaults, so callers must null-check even on well-formed input.
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_ArrangeCampaignCrew obj = new Api_COMPETITION_ArrangeCampaignCrew();
		// optLong gives 0 for a missing key, so after parsing an absent id and an id of 0 cannot
		// be told apart.
		obj.arrangeCampaignId = jobj.optLong("arrangeCampaignId");
		obj.orderId = jobj.optLong("orderId");
		obj.userId = jobj.optLong("userId");
		// isNull is true both for a missing key and for an explicit JSON null, and either case
		// leaves the field null; a non-string value such as 5 is kept as its text "5".
		if (!jobj.isNull("userName"))
			obj.userName = jobj.optString("userName", null);
		if (!jobj.isNull("phone"))
			obj.phone = jobj.optString("phone", null);
		if (!jobj.isNull("orgName"))
			obj.orgName = jobj.optString("orgName", null);
		obj.orgId = jobj.optLong("orgId");
		obj.orgType = jobj.optInt("orgType");
		if (!jobj.isNull("districtName"))
			obj.districtName = jobj.optString("districtName", null);
		if (!jobj.isNull("cityName"))
			obj.cityName = jobj.optString("cityName", null);
		obj.teamColors = jobj.optInt("teamColors");
		obj.score = jobj.optInt("score");
		obj.whetherInitiate = jobj.optInt("whetherInitiate");
		obj.adminAdd = jobj.optInt("adminAdd");
		obj.recommendId = jobj.optLong("recommendId");
		obj.gmtCreate = jobj.optLong("gmtCreate");
		obj.gmtModify = jobj.optLong("gmtModify");
		obj.status = jobj.optInt("status");
		if (!jobj.isNull("avatar"))
			obj.avatar = jobj.optString("avatar", null);
		if (!jobj.isNull("logoUrl"))
			obj.logoUrl = jobj.optString("logoUrl", null);
		obj.count = jobj.optInt("count");
		if (!jobj.isNull("area"))
			obj.area = jobj.optString("area", null);
		obj.whetherWin = jobj.optInt("whetherWin");
		obj.whetherOrg = jobj.optInt("whetherOrg");
		return obj;
	}
	
	/** 序列化 **/
	public JSONObject serialize()
		throws JSONException
	{
		JSONObject jobj = new JSONObject();
		// Numeric fields are always written, so a crew parsed from JSON that lacked orgId comes
		// back out with "orgId": 0 present.
		jobj.put("arrangeCampaignId", this.arrangeCampaignId);
		jobj.put("orderId", this.orderId);
		jobj.put("userId", this.userId);
		// Null strings are left out rather than written as JSON null; deserialize reads either
		// form back as null.
		if (this.userName != null)
			jobj.put("userName", this.userName);
		if (this.phone != null)
			jobj.put("phone", this.phone);
		if (this.orgName != null)
			jobj.put("orgName", this.orgName);
		jobj.put("orgId", this.orgId);
		jobj.put("orgType", this.orgType);
		if (this.districtName != null)
			jobj.put("districtName", this.districtName);
		if (this.cityName != null)
			jobj.put("cityName", this.cityName);
		jobj.put("teamColors", this.teamColors);
		jobj.put("score", this.score);
		jobj.put("whetherInitiate", this.whetherInitiate);
		jobj.put("adminAdd", this.adminAdd);
		jobj.put("recommendId", this.recommendId);
		jobj.put("gmtCreate", this.gmtCreate);
		jobj.put("gmtModify", this.gmtModify);
		jobj.put("status", this.status);
		if (this.avatar != null)
			jobj.put("avatar", this.avatar);
		if (this.logoUrl != null)
			jobj.put("logoUrl", this.logoUrl);
		jobj.put("count", this.count);
		if (this.area != null)
			jobj.put("area", this.area);
		jobj.put("whetherWin", this.whetherWin);
		jobj.put("whetherOrg", this.whetherOrg);
		return jobj;
	}
}
