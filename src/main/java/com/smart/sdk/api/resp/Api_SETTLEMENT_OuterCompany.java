/*
 * Holds one company record with ids, names, contact details, a credit limit, and audit and delete
 * flags, and converts it to and from org.json objects. deserialize(String) parses the text,
 * throwing JSONException when it is not a valid JSON object, and then relies on
 * deserialize(JSONObject) to fill a new instance key by key. serialize walks the same keys in the
 * same order to build a JSONObject. Both methods spell out the key names, so renaming a field
 * means editing both.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RESP_OuterCompany
 */
/**data body */
public class Api_SETTLEMENT_OuterCompany {
	/** id */
	public long id;
	/** business_unit表主键 */
	public long placeId;
	/** 业务组织名称 */
	public String placeName;
	/** 业务组织编码 */
	public String placeCode;
	/** 城市code */
	public long cityCode;
	/** 城市名称 */
	public String cityName;
	/** 公司名称 */
	public String companyName;
	/** 公司税号 */
	public String companyTaxNumber;
	/** 授信额度 */
	public long amountLimit;
	/** 联系人 */
	public String contact;
	/** 联系人电话 */
	public String contactPhone;
	/** 提交人 */
	public long submitUid;
	/** 提交人名称 */
	public String submitName;
	/** 更新人 */
	public long updateUid;
	/** 更新人名称 */
	public String updateName;
	/** 0 待审核  N 审核通过/拒绝   -N 通过 */
	public int auditStatus;
	/** 审核人 */
	public long auditUid;
	/** 审核人名称 */
	public String auditName;
	/** 审核备注 */
	public String auditRemark;
	/** 删除标识 0未删除 1删除 */
	public int isDelete;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SETTLEMENT_OuterCompany deserialize(String source) throws JSONException{
		// A null or empty string returns null before parsing; a blank string such as " " is not
		// caught here and reaches the JSONObject constructor, which throws.
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SETTLEMENT_OuterCompany deserialize(JSONObject source) throws JSONException{
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SETTLEMENT_OuterCompany ret=new Api_SETTLEMENT_OuterCompany();
		// A missing numeric key, or a value that cannot be read as a number, leaves the field at
		// 0, so a 0 id here cannot be told apart from an absent id.
		ret.id = source.optLong("id");
		ret.placeId = source.optLong("placeId");
		if(!source.isNull("placeName")){
			ret.placeName = source.optString("placeName",null);
		}
		if(!source.isNull("placeCode")){
			ret.placeCode = source.optString("placeCode",null);
		}
		ret.cityCode = source.optLong("cityCode");
		if(!source.isNull("cityName")){
			ret.cityName = source.optString("cityName",null);
		}
		if(!source.isNull("companyName")){
			ret.companyName = source.optString("companyName",null);
		}
		if(!source.isNull("companyTaxNumber")){
			ret.companyTaxNumber = source.optString("companyTaxNumber",null);
		}
		// amountLimit is read as a long; a fractional JSON value such as 1500.75 is truncated to
		// 1500.
		ret.amountLimit = source.optLong("amountLimit");
		if(!source.isNull("contact")){
			ret.contact = source.optString("contact",null);
		}
		if(!source.isNull("contactPhone")){
			ret.contactPhone = source.optString("contactPhone",null);
		}
		ret.submitUid = source.optLong("submitUid");
		if(!source.isNull("submitName")){
			ret.submitName = source.optString("submitName",null);
		}
		ret.updateUid = source.optLong("updateUid");
		if(!source.isNull("updateName")){
			ret.updateName = source.optString("updateName",null);
		}
		// auditStatus is copied as a raw int with no check against the coded values listed on the
		// field.
		ret.auditStatus = source.optInt("auditStatus");
		ret.auditUid = source.optLong("auditUid");
		if(!source.isNull("auditName")){
			ret.auditName = source.optString("auditName",null);
		}
		if(!source.isNull("auditRemark")){
			ret.auditRemark = source.optString("auditRemark",null);
		}
		ret.isDelete = source.optInt("isDelete");
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		// Primitive fields are put unconditionally, so the output holds id, placeId, cityCode and
		// the other numbers even when they are 0.
		ret.put("id", id);
		ret.put("placeId", placeId);
		// Null strings are left out rather than written as JSON null; deserialize treats an absent
		// key the same way, so a null field survives a round trip.
		if(null!=placeName){
			ret.put("placeName", placeName);
		}
		if(null!=placeCode){
			ret.put("placeCode", placeCode);
		}
		ret.put("cityCode", cityCode);
		if(null!=cityName){
			ret.put("cityName", cityName);
		}
		if(null!=companyName){
			ret.put("companyName", companyName);
		}
		if(null!=companyTaxNumber){
			ret.put("companyTaxNumber", companyTaxNumber);
		}
		ret.put("amountLimit", amountLimit);
		if(null!=contact){
			ret.put("contact", contact);
		}
		if(null!=contactPhone){
			ret.put("contactPhone", contactPhone);
		}
		ret.put("submitUid", submitUid);
		if(null!=submitName){
			ret.put("submitName", submitName);
		}
		ret.put("updateUid", updateUid);
		if(null!=updateName){
			ret.put("updateName", updateName);
		}
		ret.put("auditStatus", auditStatus);
		ret.put("auditUid", auditUid);
		if(null!=auditName){
			ret.put("auditName", auditName);
		}
		if(null!=auditRemark){
			ret.put("auditRemark", auditRemark);
		}
		ret.put("isDelete", isDelete);
		return ret;
	}
	
}
