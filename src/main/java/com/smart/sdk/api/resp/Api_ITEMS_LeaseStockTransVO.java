/*
 * Holds one lease stock-transfer record as public fields and converts it to and from org.json
 * objects. deserialize(String) parses text and hands the result to deserialize(JSONObject), which
 * copies each key into a field and delegates the nested user and campaign objects to their own
 * deserialize methods. serialize() builds the reverse object, always writing the numeric fields
 * but leaving out null references.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeaseStockTransVO {

	/**
	 * [Y]主键ID
	 * 属性类型：java.long
	 */
	public long id;
	
	/**
	 * [Y]出租单类型 0:出租单 1:模板出租单
	 * 属性类型：java.int
	 */
	public int leaseOutType;
	
	/**
	 * [Y]出租单模板ID
	 * 属性类型：java.long
	 */
	public long leaseOutId;
	
	/**
	 * [Y]转货明细来源类型:1 换货  2 补货
	 * 属性类型：java.int
	 */
	public int transOutType;
	
	/**
	 * [Y]转货明细来源ID
	 * 属性类型：java.long
	 */
	public long transOutId;
	
	/**
	 * [Y]商品ID
	 * 属性类型：java.long
	 */
	public long fromItemId;
	
	/**
	 * [Y]创建人信息
	 * 属性类型：Api_ITEMS_UserInfo
	 */
	public Api_ITEMS_UserInfo createUserInfo;
	
	/**
	 * [Y]修改人信息
	 * 属性类型：Api_ITEMS_UserInfo
	 */
	public Api_ITEMS_UserInfo modifyUserInfo;
	
	/**
	 * [Y]正在使用该items的用户名(前端取值来进行展示的)
	 * 属性类型：java.String
	 */
	public String userName;
	
	/**
	 * [Y]取用户名的电话号码
	 * 属性类型：java.String
	 */
	public String userPhone;
	
	/**
	 * [Y]该明细调整后的开始时间
	 * 属性类型：java.long
	 */
	public long startTime;
	
	/**
	 * [Y]该明细调整后的结束时间
	 * 属性类型：java.long
	 */
	public long endTime;
	
	/**
	 * [Y]租赁明细所占天数
	 * 属性类型：java.long
	 */
	public long day;
	
	/**
	 * [Y]订单当前主状态 10100:待审核 10200:审核不通过 10201:已取消 10300:待支付 10400:待配货 10500:待写出库单 10600:待出库 10700:已出库 10800:等待客户归还 10900:已收货待复核 11000:复核不通过待处理 11001:局部复核通过待处理 11100:复核通过待处理 11200:待写入库单 11300:待入库 11400:已入库 11500:已完成
	 * 属性类型：java.int
	 */
	public int orderStatus;
	
	/**
	 * [Y]父服务ID
	 * 属性类型：java.long
	 */
	public long parentId;
	
	/**
	 * [Y]业务线标识
	 * 属性类型：java.int
	 */
	public int appId;
	
	/**
	 * [Y]订单业务类型 1,000:普通租赁订单 1,001:买卖翻新订单/采购入库
	 * 属性类型：java.String
	 */
	public String orderBizType;
	
	/**
	 * [Y]很多操作需要带一些SKU基本信息
	 * 属性类型：Api_ITEMS_ArrangeCampaignVO
	 */
	public Api_ITEMS_ArrangeCampaignVO arrangeCampaignVO;
	
	/**
	 * [Y]状态 0:有效 1:无效
	 * 属性类型：java.int
	 */
	public int status;
	

	/**
	 * Returns null for null or empty text without parsing; malformed text makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_ITEMS_LeaseStockTransVO deserialize(String jsonData) throws JSONException {

		if (jsonData == null || jsonData.isEmpty()) return null;

		return Api_ITEMS_LeaseStockTransVO.deserialize(new JSONObject(jsonData));
	}

	public static Api_ITEMS_LeaseStockTransVO deserialize(JSONObject jsonObject) throws JSONException {

		// Null, the JSON null sentinel and an empty object all yield null rather than an instance
		// full of zero defaults, so callers get null even for "{}".
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;

		Api_ITEMS_LeaseStockTransVO result = new Api_ITEMS_LeaseStockTransVO();

		// Numeric keys use opt getters, so a key that is missing or can't be converted to a number
		// becomes 0 instead of throwing; for example {"id":"x"} gives id 0.
		result.id = jsonObject.optLong("id");
		result.leaseOutType = jsonObject.optInt("leaseOutType");
		result.leaseOutId = jsonObject.optLong("leaseOutId");
		result.transOutType = jsonObject.optInt("transOutType");
		result.transOutId = jsonObject.optLong("transOutId");
		result.fromItemId = jsonObject.optLong("fromItemId");
		// optJSONObject passes null to the nested deserializer when the key is absent or holds
		// something other than an object.
		result.createUserInfo = Api_ITEMS_UserInfo.deserialize(jsonObject.optJSONObject("createUserInfo"));
		result.modifyUserInfo = Api_ITEMS_UserInfo.deserialize(jsonObject.optJSONObject("modifyUserInfo"));
		// isNull is true both for a missing key and for JSON null, so in either case userName is
		// left null.
		if ( ! jsonObject.isNull("userName")) result.userName = jsonObject.optString("userName", null);
		if ( ! jsonObject.isNull("userPhone")) result.userPhone = jsonObject.optString("userPhone", null);
		result.startTime = jsonObject.optLong("startTime");
		result.endTime = jsonObject.optLong("endTime");
		result.day = jsonObject.optLong("day");
		result.orderStatus = jsonObject.optInt("orderStatus");
		result.parentId = jsonObject.optLong("parentId");
		result.appId = jsonObject.optInt("appId");
		if ( ! jsonObject.isNull("orderBizType")) result.orderBizType = jsonObject.optString("orderBizType", null);
		result.arrangeCampaignVO = Api_ITEMS_ArrangeCampaignVO.deserialize(jsonObject.optJSONObject("arrangeCampaignVO"));
		result.status = jsonObject.optInt("status");

		return result;
	}

	/**
	 * Builds a new object on each call; numeric fields are always written, so a 0 that came from a
	 * missing key goes back out as an explicit 0.
	 */
	public JSONObject serialize() throws JSONException {

		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", this.id);
		jsonObject.put("leaseOutType", this.leaseOutType);
		jsonObject.put("leaseOutId", this.leaseOutId);
		jsonObject.put("transOutType", this.transOutType);
		jsonObject.put("transOutId", this.transOutId);
		jsonObject.put("fromItemId", this.fromItemId);
		// Null nested objects and strings are left out rather than written as JSON null;
		// deserialize reads a missing key as null, so those fields keep null across a round trip.
		if (this.createUserInfo != null) jsonObject.put("createUserInfo", this.createUserInfo.serialize());
		if (this.modifyUserInfo != null) jsonObject.put("modifyUserInfo", this.modifyUserInfo.serialize());
		if (this.userName != null) jsonObject.put("userName", this.userName);
		if (this.userPhone != null) jsonObject.put("userPhone", this.userPhone);
		jsonObject.put("startTime", this.startTime);
		jsonObject.put("endTime", this.endTime);
		jsonObject.put("day", this.day);
		jsonObject.put("orderStatus", this.orderStatus);
		jsonObject.put("parentId", this.parentId);
		jsonObject.put("appId", this.appId);
		if (this.orderBizType != null) jsonObject.put("orderBizType", this.orderBizType);
		if (this.arrangeCampaignVO != null) jsonObject.put("arrangeCampaignVO", this.arrangeCampaignVO.serialize());
		jsonObject.put("status", this.status);

		return jsonObject;

	}
}
