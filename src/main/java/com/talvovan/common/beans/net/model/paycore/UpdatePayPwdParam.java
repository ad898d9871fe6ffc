/*
 * Converts the request to change the payment password, which holds the old and the new password
 * strings, to and from JSON. The string deserialize parses the text and delegates to the
 * JSONObject overload, and serialize writes only the fields that are not null.
 */
package com.talvovan.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改支付密码请求参数
 */
public class UpdatePayPwdParam implements Serializable
{
	private static final long serialVersionUID = -2780145313611187437L;
	
	/** 原支付密码 */
	public String oldPayPwd;
	/** 支付密码 */
	public String payPwd;
	
	/**
	 * 从json字符串中反序列化出对象
	 * @param json json字符串
	 * @return 返回被反序列化出来的对象
	 * @throws JSONException
	 */
	public static UpdatePayPwdParam deserialize(String json) throws JSONException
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
	public static UpdatePayPwdParam deserialize(JSONObject jsonObj) throws JSONException
	{
		// Null or empty objects give null. So an instance whose two fields are both null
		// serializes to {} and reads back as null, not as an empty instance.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
		{
			return null;
		}
		UpdatePayPwdParam obj = new UpdatePayPwdParam();
		// A key that is missing or set to JSON null leaves the field null.
		if (!jsonObj.isNull("oldPayPwd"))
		{
			obj.oldPayPwd = jsonObj.optString("oldPayPwd", null);
		}
		if (!jsonObj.isNull("payPwd"))
		{
			obj.payPwd = jsonObj.optString("payPwd", null);
		}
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
		
		if (this.oldPayPwd != null)
		{
			retObj.put("oldPayPwd", this.oldPayPwd);
		}
		if (this.payPwd != null)
		{
			retObj.put("payPwd", this.payPwd);
		}
		
		return retObj;
	}

}
