/*
 * Converts a withdrawal request, made of the payment password, the amount and the id of the bound
 * bank card, to and from JSON. The string deserialize parses the text and delegates to the
 * JSONObject overload. serialize writes the password only when it is set but always writes both
 * numbers.
 */
package com.talvovan.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *提现参数 
 */
public class WithdrawParam implements Serializable
{
	private static final long serialVersionUID = 6222138002653587819L;
	
	/** 用户的支付密码 */
	public String payPwd;
	/** 提现操作的金额 */
	public long withdrawAmount;
	/** 用于提现绑定的银行卡的id标识 */
	public long bindCardId;
	
	/**
	 * 从json字符串中反序列化出对象
	 * @param json json字符串
	 * @return 返回被反序列化出来的对象
	 * @throws JSONException
	 */
	public static WithdrawParam deserialize(String json) throws JSONException
	{
		if (json == null || json.isEmpty())
		{
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	/**
	 * 从json对象中反序列化出对象
	 * @param jsonObj json对象
	 * @return 返回被反序列化出来的对象
	 * @throws JSONException
	 */
	public static WithdrawParam deserialize(JSONObject jsonObj) throws JSONException
	{
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
		{
			return null;
		}
		WithdrawParam obj = new WithdrawParam();
		if (!jsonObj.isNull("payPwd"))
		{
			obj.payPwd = jsonObj.optString("payPwd", null);
		}
		// Missing numeric keys read as 0, so {"payPwd":"x"} gives withdrawAmount 0 and bindCardId
		// 0.
		obj.withdrawAmount = jsonObj.optLong("withdrawAmount");
		obj.bindCardId = jsonObj.optLong("bindCardId");
		return obj;
	}
	
	/**
	 * 序列化成json对象
	 * @return 返回序列化后的json对象
	 * @throws JSONException 
	 */
	public JSONObject serialize() throws JSONException
	{
		JSONObject retObj = new JSONObject();
		
		if (this.payPwd != null)
		{
			retObj.put("payPwd", this.payPwd);
		}
		// Both numbers are written unconditionally, so serialize never returns an empty object,
		// and its output always deserializes to an instance.
		retObj.put("withdrawAmount", this.withdrawAmount);
		retObj.put("bindCardId", this.bindCardId);
		
		return retObj;
	}

}
