/*
 * Holds one organization audit (application review) record as public fields and converts it to and
 * from org.json objects. Text input goes through deserialize(String), which parses it and hands
 * the JSONObject to deserialize(JSONObject). That method copies each key into the matching field
 * and passes the three nested lists to their element types' own deserialize. serialize walks the
 * same fields in the same order to build a JSONObject, so a new field needs a matching line with
 * the same key in both methods. Instances are plain mutable holders with no shared state.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Numeric and boolean fields default to 0 or false, so they cannot tell a missing key from a real
 * zero. String and List fields stay null when the key is absent or JSON null.
 */
public class Api_ORGANIZATION_OrgAuditResult {
	/**
	 * ID
	 */
	public long id;
	
	/**
	 * 机构ID
	 */
	public long orgId;
	
	/**
	 * Logo
	 */
	public String logo;
	
	/**
	 * 手机号码
	 */
	public String mobile;
	
	/**
	 * 机构名称
	 */
	public String corpName;
	
	/**
	 * 机构编码
	 */
	public String orgCode;
	
	/**
	 * 功能模块
	 */
	public int model;
	
	/**
	 * 成立日期
	 */
	public long corpRegisterDate;
	
	/**
	 * 有效时长
	 */
	public long expDate;
	
	/**
	 * 档案前封图片地址
	 */
	public String frontCover;
	
	/**
	 * 营业执照图片地址
	 */
	public String businessLicence;
	
	/**
	 * 教学许可证图片地址
	 */
	public String certOfTeaching;
	
	/**
	 * 身份证正面照
	 */
	public String identityCardA;
	
	/**
	 * 身份证反面照
	 */
	public String identityCardB;
	
	/**
	 * 证件类型
	 */
	public int identityType;
	
	/**
	 * 证件号码
	 */
	public String identityNo;
	
	/**
	 * 城市编码
	 */
	public List<Api_ORGANIZATION_CityBean> citys;
	
	/**
	 * 省份
	 */
	public String provinceName;
	
	/**
	 * 城市
	 */
	public String cityName;
	
	/**
	 * 地区
	 */
	public String districtName;
	
	/**
	 * 运动场地
	 */
	public List<Api_ORGANIZATION_DescBean> places;
	/**
	 * 运动项目
	 */
	public List<Api_ORGANIZATION_DescBean> sports;
	
	
	/**
	 * 机构人数规模
	 */
	public String corpScale;
	
	/**
	 * 机构简称
	 */
	public String corpShortName;
	
	/**
	 * 申请说明
	 */
	public String remark;
	
	
	/**
	 * 申请人ID
	 */
	public long applyUserId;
	
	/**
	 * 申请人姓名
	 */
	public String applyUserName;
	
	/**
	 * 申请人手机号
	 */
	public String applyUserPhone;
	
	/**
	 * 邀请人ID
	 */
	public long inviteUserId;
	
	/**
	 * 邀请人姓名
	 */
	public String inviteUserName;
	
	/**
	 * 邀请人手机号
	 */
	public String inviteUserPhone;
	
	/**
	 * 审核人ID
	 */
	public long auditUserId;
	
	/**
	 * 审核人姓名
	 */
	public String auditUserName;
	
	/**
	 * 审核意见
	 */
	public String auditOpinion;
	
	/**
	 * 审核状态
	 */
	public int auditStatus;
	
	/**
	 * 审核时间
	 */
	public long auditTime;
	
	/**
	 * 申请人真实姓名
	 */
	public String realName;
	
	/**
	 * 机构类型
	 */
	public int orgType;
	
	/**
	 * 所属机构描述
	 */
	public String description;
	
	/**
	 * 职位级别
	 */
	public String positionLevel;
	
	/**
	 * 职位名称
	 */
	public String positionLvName;
	
	/**
	 * 职位头衔
	 */
	public String jobTitle;
	
	/**
	 * 机构行业
	 */
	public String industry;
	
	/**
	 * 封面图片
	 */
	public String frontCoverPic;
	/**
	 * 封面类型1：图片  2：视频
	 */
	public int frontCoverType;
	/**
	 * 是否签约 0-未签约  1-签约
	 */
	public int contract;
	/**
	 * 负责人名称
	 */
	public String proprietorName;
	/**
	 * 负责人身份证号
	 */
	public String proprietorIdentityNo;
	/**
	 * 手持身份证地址
	 */
	public String handheldIdentityUrl;
	
	/**
	 * 外部ID
	 */
	public String outerId;
	
	/**
	 * 创建时间
	 */
	public long gmtCreatedDate;
	/**
	 * Read with optBoolean, so an absent key or a value that is neither a boolean nor the text
	 * true/false becomes false.
	 */
	public boolean innerUser;
	
	/**
	 * 内置机构 0 - 内置 1 - 内置以外
	 */
	public int orgStatus;
	
	/**
	 * Returns null for null or empty text. Any other text must be a JSON object, or the JSONObject
	 * constructor throws JSONException. The text {} parses but still yields null, because the
	 * object overload rejects an object with no keys.
	 */
	public static Api_ORGANIZATION_OrgAuditResult deserialize(String input) throws JSONException{
		if(input == null || input.isEmpty())
			return null;
		JSONObject jsonobj = new JSONObject(input);
		return deserialize(jsonobj);
	}
	
	public static Api_ORGANIZATION_OrgAuditResult deserialize(JSONObject jsonobj) throws JSONException{
		// An object with no keys is treated like no object at all, so callers must handle a null
		// result even for well-formed input.
		if(jsonobj == null || jsonobj == JSONObject.NULL || jsonobj.length() <= 0)
			return null;
		Api_ORGANIZATION_OrgAuditResult obj = new Api_ORGANIZATION_OrgAuditResult();
		// optLong returns 0 when the key is missing or the value cannot be read as a number; a
		// numeric string such as "42" is parsed to 42.
		obj.id = jsonobj.optLong("id");
		obj.orgId = jsonobj.optLong("orgId");
		// isNull is true both for an absent key and for JSON null, so logo keeps its null default
		// in either case. optString turns a non-string value into its text, so 7 becomes "7".
		// Every String field below follows this pattern.
		if(!jsonobj.isNull("logo")){
			obj.logo = jsonobj.optString("logo", null);
		}
		if(!jsonobj.isNull("mobile")){
			obj.mobile = jsonobj.optString("mobile", null);
		}
		if(!jsonobj.isNull("corpName")){
			obj.corpName = jsonobj.optString("corpName", null);
		}
		if(!jsonobj.isNull("orgCode")){
			obj.orgCode = jsonobj.optString("orgCode", null);
		}
		// optInt gives 0 for a missing or non-numeric model, and a fractional value such as 2.9 is
		// truncated to 2.
		obj.model = jsonobj.optInt("model");
		// corpRegisterDate and expDate are plain longs whose units this code does not fix; a
		// missing value becomes 0.
		obj.corpRegisterDate = jsonobj.optLong("corpRegisterDate");
		obj.expDate = jsonobj.optLong("expDate");
		if(!jsonobj.isNull("frontCover")){
			obj.frontCover = jsonobj.optString("frontCover", null);
		}
		if(!jsonobj.isNull("businessLicence")){
			obj.businessLicence = jsonobj.optString("businessLicence", null);
		}
		if(!jsonobj.isNull("certOfTeaching")){
			obj.certOfTeaching = jsonobj.optString("certOfTeaching", null);
		}
		if(!jsonobj.isNull("identityCardA")){
			obj.identityCardA = jsonobj.optString("identityCardA", null);
		}
		if(!jsonobj.isNull("identityCardB")){
			obj.identityCardB = jsonobj.optString("identityCardB", null);
		}
		obj.identityType = jsonobj.optInt("identityType");
		if(!jsonobj.isNull("identityNo")){
			obj.identityNo = jsonobj.optString("identityNo", null);
		}
		// optJSONArray returns null when citys is absent, JSON null or not an array, which leaves
		// the field null. An empty array instead yields an empty list, which serialize writes back
		// as [].
		JSONArray citys_jsonary = jsonobj.optJSONArray("citys");
		if(citys_jsonary != null){
			// The capacity is the array length, but the list can end up shorter because skipped
			// entries are never added.
			List<Api_ORGANIZATION_CityBean> citys_list = new ArrayList<Api_ORGANIZATION_CityBean>(citys_jsonary.length());
			for(int i = 0; i < citys_jsonary.length(); i++){
				JSONObject citys_jsonobj = citys_jsonary.optJSONObject(i);
				// Entries that are not objects (optJSONObject returns null for them) and empty
				// objects are dropped, so positions in the list need not match positions in the
				// JSON array.
				if(citys_jsonobj == null || citys_jsonobj == JSONObject.NULL || citys_jsonobj.length() <= 0)
					continue;
				// Each remaining entry is parsed by the element type's own deserialize, and
				// whatever that returns is added as is.
				citys_list.add(Api_ORGANIZATION_CityBean.deserialize(citys_jsonobj));
			}
			obj.citys = citys_list;
		}
		if(!jsonobj.isNull("provinceName")){
			obj.provinceName = jsonobj.optString("provinceName", null);
		}
		if(!jsonobj.isNull("cityName")){
			obj.cityName = jsonobj.optString("cityName", null);
		}
		if(!jsonobj.isNull("districtName")){
			obj.districtName = jsonobj.optString("districtName", null);
		}
		
		// places follows the same array rules as citys, with Api_ORGANIZATION_DescBean entries.
		JSONArray places_jsonary = jsonobj.optJSONArray("places");
		if(places_jsonary != null){
			List<Api_ORGANIZATION_DescBean> places_list = new ArrayList<Api_ORGANIZATION_DescBean>(places_jsonary.length());
			for(int i = 0; i < places_jsonary.length(); i++){
				JSONObject places_jsonobj = places_jsonary.optJSONObject(i);
				if(places_jsonobj == null || places_jsonobj == JSONObject.NULL || places_jsonobj.length() <= 0)
					continue;
				places_list.add(Api_ORGANIZATION_DescBean.deserialize(places_jsonobj));
			}
			obj.places = places_list;
		}
		
		// sports uses the same rules and element type as places.
		JSONArray sports_jsonary = jsonobj.optJSONArray("sports");
		if(sports_jsonary != null){
			List<Api_ORGANIZATION_DescBean> sports_list = new ArrayList<Api_ORGANIZATION_DescBean>(sports_jsonary.length());
			for(int i = 0; i < sports_jsonary.length(); i++){
				JSONObject sports_jsonobj = sports_jsonary.optJSONObject(i);
				if(sports_jsonobj == null || sports_jsonobj == JSONObject.NULL || sports_jsonobj.length() <= 0)
					continue;
				sports_list.add(Api_ORGANIZATION_DescBean.deserialize(sports_jsonobj));
			}
			obj.sports = sports_list;
		}
		
		if(!jsonobj.isNull("corpScale")){
			obj.corpScale = jsonobj.optString("corpScale", null);
		}
		if(!jsonobj.isNull("corpShortName")){
			obj.corpShortName = jsonobj.optString("corpShortName", null);
		}
		if(!jsonobj.isNull("remark")){
			obj.remark = jsonobj.optString("remark", null);
		}
		// The applicant, inviter and auditor IDs are each 0 when missing, which looks the same as
		// an explicit 0.
		obj.applyUserId = jsonobj.optLong("applyUserId");
		if(!jsonobj.isNull("applyUserName")){
			obj.applyUserName = jsonobj.optString("applyUserName", null);
		}
		if(!jsonobj.isNull("applyUserPhone")){
			obj.applyUserPhone = jsonobj.optString("applyUserPhone", null);
		}
		obj.inviteUserId = jsonobj.optLong("inviteUserId");
		if(!jsonobj.isNull("inviteUserName")){
			obj.inviteUserName = jsonobj.optString("inviteUserName", null);
		}
		if(!jsonobj.isNull("inviteUserPhone")){
			obj.inviteUserPhone = jsonobj.optString("inviteUserPhone", null);
		}
		obj.auditUserId = jsonobj.optLong("auditUserId");
		if(!jsonobj.isNull("auditUserName")){
			obj.auditUserName = jsonobj.optString("auditUserName", null);
		}
		if(!jsonobj.isNull("auditOpinion")){
			obj.auditOpinion = jsonobj.optString("auditOpinion", null);
		}
		// auditStatus and auditTime default to 0 when absent; this class does not interpret the
		// status codes.
		obj.auditStatus = jsonobj.optInt("auditStatus");
		obj.auditTime = jsonobj.optLong("auditTime");
		if(!jsonobj.isNull("realName")){
			obj.realName = jsonobj.optString("realName", null);
		}
		obj.orgType = jsonobj.optInt("orgType");
		if(!jsonobj.isNull("description")){
			obj.description = jsonobj.optString("description", null);
		}
		if(!jsonobj.isNull("positionLevel")){
			obj.positionLevel = jsonobj.optString("positionLevel", null);
		}
		if(!jsonobj.isNull("positionLvName")){
			obj.positionLvName = jsonobj.optString("positionLvName", null);
		}
		if(!jsonobj.isNull("jobTitle")){
			obj.jobTitle = jsonobj.optString("jobTitle", null);
		}
		if(!jsonobj.isNull("industry")){
			obj.industry = jsonobj.optString("industry", null);
		}
		if(!jsonobj.isNull("frontCoverPic")){
			obj.frontCoverPic = jsonobj.optString("frontCoverPic", null);
		}
		// frontCoverType and contract default to 0 when their keys are absent.
		obj.frontCoverType = jsonobj.optInt("frontCoverType");
		obj.contract = jsonobj.optInt("contract");
		if(!jsonobj.isNull("proprietorName")){
			obj.proprietorName = jsonobj.optString("proprietorName", null);
		}
		if(!jsonobj.isNull("proprietorIdentityNo")){
			obj.proprietorIdentityNo = jsonobj.optString("proprietorIdentityNo", null);
		}
		if(!jsonobj.isNull("handheldIdentityUrl")){
			obj.handheldIdentityUrl = jsonobj.optString("handheldIdentityUrl", null);
		}
		if(!jsonobj.isNull("outerId")){
			obj.outerId = jsonobj.optString("outerId", null);
		}
		obj.gmtCreatedDate = jsonobj.optLong("gmtCreatedDate");
		obj.innerUser = jsonobj.optBoolean("innerUser");
		obj.orgStatus = jsonobj.optInt("orgStatus");
		// Past the guard the result is never null, even when none of the known keys are present:
		// {"other":1} gives an instance with every field at its default.
		return obj;
	}

	/**
	 * Builds a new JSONObject from the fields. Every numeric and boolean field is always written,
	 * zeros included, while String and List fields are written only when non-null. A
	 * deserialize-then-serialize round trip therefore turns a missing number into an explicit 0
	 * and drops keys that held JSON null.
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject jsonobj = new JSONObject();
		jsonobj.put("id", id);
		jsonobj.put("orgId", orgId);
		// A null string is left out rather than written as JSON null, matching how deserialize
		// leaves absent keys null.
		if(logo != null){
			jsonobj.put("logo", logo);
		}
		if(mobile != null){
			jsonobj.put("mobile", mobile);
		}
		if(corpName != null){
			jsonobj.put("corpName", corpName);
		}
		if(orgCode != null){
			jsonobj.put("orgCode", orgCode);
		}
		// model, the two dates and later the IDs are written even when 0, so the output always
		// carries these keys.
		jsonobj.put("model", model);
		jsonobj.put("corpRegisterDate", corpRegisterDate);
		jsonobj.put("expDate", expDate);
		if(frontCover != null){
			jsonobj.put("frontCover", frontCover);
		}
		if(businessLicence != null){
			jsonobj.put("businessLicence", businessLicence);
		}
		if(certOfTeaching != null){
			jsonobj.put("certOfTeaching", certOfTeaching);
		}
		if(identityCardA != null){
			jsonobj.put("identityCardA", identityCardA);
		}
		if(identityCardB != null){
			jsonobj.put("identityCardB", identityCardB);
		}
		jsonobj.put("identityType", identityType);
		if(identityNo != null){
			jsonobj.put("identityNo", identityNo);
		}
		// A non-null list is always written, even when empty. Null elements are skipped, so the
		// array can be shorter than the list, and each element is converted by its own serialize.
		if(citys != null){
			JSONArray citys_jsonary = new JSONArray();
			for(Api_ORGANIZATION_CityBean elem : citys){
				if(elem == null)
					continue;
				citys_jsonary.put(elem.serialize());
			}
			jsonobj.put("citys", citys_jsonary);
		}
		if(provinceName != null){
			jsonobj.put("provinceName", provinceName);
		}
		if(cityName != null){
			jsonobj.put("cityName", cityName);
		}
		if(districtName != null){
			jsonobj.put("districtName", districtName);
		}
		
		// places is written under the same rules as citys.
		if(places != null){
			JSONArray places_ary = new JSONArray();
			for(Api_ORGANIZATION_DescBean elem : places){
				if(elem == null)
					continue;
				places_ary.put(elem.serialize());
			}
			jsonobj.put("places", places_ary);
		}
		
		// sports is written under the same rules as citys.
		if(sports != null){
			JSONArray sports_ary = new JSONArray();
			for(Api_ORGANIZATION_DescBean elem : sports){
				if(elem == null)
					continue;
				sports_ary.put(elem.serialize());
			}
			jsonobj.put("sports", sports_ary);
		}
		
		if(corpScale != null){
			jsonobj.put("corpScale", corpScale);
		}
		if(corpShortName != null){
			jsonobj.put("corpShortName", corpShortName);
		}
		if(remark != null){
			jsonobj.put("remark", remark);
		}
		jsonobj.put("applyUserId", applyUserId);
		if(applyUserName != null){
			jsonobj.put("applyUserName", applyUserName);
		}
		if(applyUserPhone != null){
			jsonobj.put("applyUserPhone", applyUserPhone);
		}
		jsonobj.put("inviteUserId", inviteUserId);
		if(inviteUserName != null){
			jsonobj.put("inviteUserName", inviteUserName);
		}
		if(inviteUserPhone != null){
			jsonobj.put("inviteUserPhone", inviteUserPhone);
		}
		jsonobj.put("auditUserId", auditUserId);
		if(auditUserName != null){
			jsonobj.put("auditUserName", auditUserName);
		}
		if(auditOpinion != null){
			jsonobj.put("auditOpinion", auditOpinion);
		}
		jsonobj.put("auditStatus", auditStatus);
		jsonobj.put("auditTime", auditTime);
		if(realName != null){
			jsonobj.put("realName", realName);
		}
		jsonobj.put("orgType", orgType);
		if(description != null){
			jsonobj.put("description", description);
		}
		if(positionLevel != null){
			jsonobj.put("positionLevel", positionLevel);
		}
		if(positionLvName != null){
			jsonobj.put("positionLvName", positionLvName);
		}
		if(jobTitle != null){
			jsonobj.put("jobTitle", jobTitle);
		}
		if(industry != null){
			jsonobj.put("industry", industry);
		}
		if(frontCoverPic != null){
			jsonobj.put("frontCoverPic", frontCoverPic);
		}
		jsonobj.put("frontCoverType", frontCoverType);
		jsonobj.put("contract", contract);
		if(proprietorName != null){
			jsonobj.put("proprietorName", proprietorName);
		}
		if(proprietorIdentityNo != null){
			jsonobj.put("proprietorIdentityNo", proprietorIdentityNo);
		}
		if(handheldIdentityUrl != null){
			jsonobj.put("handheldIdentityUrl", handheldIdentityUrl);
		}
		if(outerId != null){
			jsonobj.put("outerId", outerId);
		}
		jsonobj.put("gmtCreatedDate", gmtCreatedDate);
		// Written as a JSON boolean, which optBoolean in deserialize reads back unchanged.
		jsonobj.put("innerUser", innerUser);
		jsonobj.put("orgStatus", orgStatus);
		return jsonobj;
	}
}
