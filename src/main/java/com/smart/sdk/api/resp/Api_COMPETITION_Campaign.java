/*
 * Converts a campaign record to and from JSON, together with a nested list of crew entries.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject). That overload
 * fills the scalar fields with the same defaults as the crew type, then builds the crew list by
 * calling the crew type's deserialize on each array element. serialize mirrors this, calling each
 * crew's serialize to rebuild the array. Key names mix snake_case and camelCase and must match the
 * JSON exactly, as with "place_Id".
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_Campaign
{
	/** id **/
	public long id;
	
	/** 约战主键id **/
	public long arrange_campaign_id;
	
	/** 所属省级行政区划编码 **/
	public int province;
	
	/** 所属市级行政区划编码 **/
	public int city;
	
	/** 所属区级行政区划编码 **/
	public int area;
	
	/** 经度 **/
	public String longitude;
	
	/** 纬度 **/
	public String latitude;
	
	/** 场地地址 **/
	public String address;
	
	/** 场地id **/
	public long place_Id;
	
	/** 几人制 **/
	public int several_people_system;
	
	/** 人数下限 **/
	public int peoples_floor;
	
	/** 人数上限 **/
	public int peoples_ceiling;
	
	/** 已参赛人数 **/
	public int join_number;
	
	/** 参赛类型 **/
	public int arrange_campaign_type;
	
	/** 赛事类型 **/
	public int project_type;
	
	/** 项目起始时间 **/
	public String gmt_project_start;
	
	/** 项目结束时间 **/
	public String gmt_project_end;
	
	/** 创建时间 **/
	public String gmt_create;
	
	/** 更新时间 **/
	public String gmt_modify;
	
	/** 开赛时组织人数门槛 **/
	public long entering_team_no;
	
	/** 赛事失败原因 **/
	public int failure_cause;
	
	/** 赛事状态 **/
	public int status;
	
	/** 版本号 **/
	public int version;
	
	/** 球场名称 **/
	public String tb_place_name;
	
	/** 主队组织名称 **/
	public String tb_club_a_clubName;
	
	/** 主队组织logo **/
	public String tb_club_a_logoUrl;
	
	/** 客队组织名称 **/
	public String tb_club_b_clubName;
	
	/** 客队组织logo **/
	public String tb_club_b_logoUrl;
	
	/** 参赛队伍明细 **/
	public List<Api_COMPETITION_ArrangeCampaignCrew> arrangeCampaignCrew;
	
	/** 反序列化 **/
	public static Api_COMPETITION_Campaign deserialize(String json_text)
		throws JSONException
	{
		// Null or empty text returns null; malformed text throws JSONException from the parser.
		if (json_text == null || json_text.isEmpty())
			return null;
		JSONObject jobj = new JSONObject(json_text);
		return deserialize(jobj);
	}
	
	/** 反序列化 **/
	public static Api_COMPETITION_Campaign deserialize(JSONObject jobj)
		throws JSONException
	{
		// An empty object {} gives null, so a caller's array element of {} is never turned into an
		// instance.
		if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
			return null;
		Api_COMPETITION_Campaign obj = new Api_COMPETITION_Campaign();
		obj.id = jobj.optLong("id");
		obj.arrange_campaign_id = jobj.optLong("arrange_campaign_id");
		obj.province = jobj.optInt("province");
		obj.city = jobj.optInt("city");
		obj.area = jobj.optInt("area");
		// Coordinates are kept as text exactly as sent; a numeric latitude like 30.5 becomes the
		// string "30.5".
		if (!jobj.isNull("longitude"))
			obj.longitude = jobj.optString("longitude", null);
		if (!jobj.isNull("latitude"))
			obj.latitude = jobj.optString("latitude", null);
		if (!jobj.isNull("address"))
			obj.address = jobj.optString("address", null);
		obj.place_Id = jobj.optLong("place_Id");
		obj.several_people_system = jobj.optInt("several_people_system");
		obj.peoples_floor = jobj.optInt("peoples_floor");
		obj.peoples_ceiling = jobj.optInt("peoples_ceiling");
		obj.join_number = jobj.optInt("join_number");
		obj.arrange_campaign_type = jobj.optInt("arrange_campaign_type");
		obj.project_type = jobj.optInt("project_type");
		// The four time fields are strings, unlike the crew type's long timestamps, and are copied
		// with no date parsing.
		if (!jobj.isNull("gmt_project_start"))
			obj.gmt_project_start = jobj.optString("gmt_project_start", null);
		if (!jobj.isNull("gmt_project_end"))
			obj.gmt_project_end = jobj.optString("gmt_project_end", null);
		if (!jobj.isNull("gmt_create"))
			obj.gmt_create = jobj.optString("gmt_create", null);
		if (!jobj.isNull("gmt_modify"))
			obj.gmt_modify = jobj.optString("gmt_modify", null);
		obj.entering_team_no = jobj.optLong("entering_team_no");
		obj.failure_cause = jobj.optInt("failure_cause");
		obj.status = jobj.optInt("status");
		obj.version = jobj.optInt("version");
		if (!jobj.isNull("tb_place_name"))
			obj.tb_place_name = jobj.optString("tb_place_name", null);
		if (!jobj.isNull("tb_club_a_clubName"))
			obj.tb_club_a_clubName = jobj.optString("tb_club_a_clubName", null);
		if (!jobj.isNull("tb_club_a_logoUrl"))
			obj.tb_club_a_logoUrl = jobj.optString("tb_club_a_logoUrl", null);
		if (!jobj.isNull("tb_club_b_clubName"))
			obj.tb_club_b_clubName = jobj.optString("tb_club_b_clubName", null);
		if (!jobj.isNull("tb_club_b_logoUrl"))
			obj.tb_club_b_logoUrl = jobj.optString("tb_club_b_logoUrl", null);
		{
			// optJSONArray returns null when the key is missing or holds a non-array, which leaves
			// the list null rather than empty; a present [] gives an empty list.
			JSONArray jarray = jobj.optJSONArray("arrangeCampaignCrew");
			if (jarray != null) {
				int count = jarray.length();
				// Capacity is the array length, but skipped elements can leave the list shorter.
				obj.arrangeCampaignCrew = new ArrayList<Api_COMPETITION_ArrangeCampaignCrew>(count);
				for (int i = 0; i < count; ++i) {
					JSONObject jobj_item = jarray.optJSONObject(i);
					// Non-object, null and empty-object elements are skipped, so [{"userId":1},
					// {}, 7] yields one crew entry.
					if (jobj_item == null || jobj_item == JSONObject.NULL || jobj_item.length() <= 0)
						continue;
					obj.arrangeCampaignCrew.add(Api_COMPETITION_ArrangeCampaignCrew.deserialize(jobj_item));
				}
			}
		}
		return obj;
	}
	
	/** 序列化 **/
	public JSONObject serialize()
		throws JSONException
	{
		JSONObject jobj = new JSONObject();
		// Primitive fields are always emitted, so values absent from the input round-trip as
		// explicit zeros.
		jobj.put("id", this.id);
		jobj.put("arrange_campaign_id", this.arrange_campaign_id);
		jobj.put("province", this.province);
		jobj.put("city", this.city);
		jobj.put("area", this.area);
		if (this.longitude != null)
			jobj.put("longitude", this.longitude);
		if (this.latitude != null)
			jobj.put("latitude", this.latitude);
		if (this.address != null)
			jobj.put("address", this.address);
		jobj.put("place_Id", this.place_Id);
		jobj.put("several_people_system", this.several_people_system);
		jobj.put("peoples_floor", this.peoples_floor);
		jobj.put("peoples_ceiling", this.peoples_ceiling);
		jobj.put("join_number", this.join_number);
		jobj.put("arrange_campaign_type", this.arrange_campaign_type);
		jobj.put("project_type", this.project_type);
		if (this.gmt_project_start != null)
			jobj.put("gmt_project_start", this.gmt_project_start);
		if (this.gmt_project_end != null)
			jobj.put("gmt_project_end", this.gmt_project_end);
		if (this.gmt_create != null)
			jobj.put("gmt_create", this.gmt_create);
		if (this.gmt_modify != null)
			jobj.put("gmt_modify", this.gmt_modify);
		jobj.put("entering_team_no", this.entering_team_no);
		jobj.put("failure_cause", this.failure_cause);
		jobj.put("status", this.status);
		jobj.put("version", this.version);
		if (this.tb_place_name != null)
			jobj.put("tb_place_name", this.tb_place_name);
		if (this.tb_club_a_clubName != null)
			jobj.put("tb_club_a_clubName", this.tb_club_a_clubName);
		if (this.tb_club_a_logoUrl != null)
			jobj.put("tb_club_a_logoUrl", this.tb_club_a_logoUrl);
		if (this.tb_club_b_clubName != null)
			jobj.put("tb_club_b_clubName", this.tb_club_b_clubName);
		if (this.tb_club_b_logoUrl != null)
			jobj.put("tb_club_b_logoUrl", this.tb_club_b_logoUrl);
		// The key is written only when the list exists: an empty list yields
		// "arrangeCampaignCrew": [] while a null list omits the key.
		if (this.arrangeCampaignCrew != null) {
			JSONArray jarray = new JSONArray();
			for (Api_COMPETITION_ArrangeCampaignCrew item : this.arrangeCampaignCrew) {
				// Null list entries are dropped, so the array can be shorter than the list.
				if (item == null)
					continue;
				jarray.put(item.serialize());
			}
			jobj.put("arrangeCampaignCrew", jarray);
		}
		return jobj;
	}
}
