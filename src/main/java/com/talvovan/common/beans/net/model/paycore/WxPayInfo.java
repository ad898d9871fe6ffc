/*
 * Holds payment fields (application, partner and prepay ids, package, nonce, timestamp and
 * signature), a dataJson string, and the success flag, error message and error code of the
 * request. The string deserialize parses the text and delegates to the JSONObject overload, which
 * copies each key into a new instance. serialize writes the same keys back and skips null strings.
 * JSON key names match the field names exactly, packageStr included.
 */
package com.talvovan.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付平台的支付信息
 */
public class WxPayInfo implements Serializable
{
	private static final long serialVersionUID = 668414199421568486L;
	
	/** 应用id */
	public String appid;
	/** 商户id */
	public String partnerid;
	/** 预付款id */
	public String prepayid;
	/** 扩展字段 */
	public String packageStr;
	/** 随机字符串 */
	public String noncestr;
	/** 时间戳 */
	public String timestamp;
	/** 签名 */
	public String sign;
	/** 交易信息 */
	public String dataJson;
	/** 提交是否成功的标识，true成功，false失败 */
	public boolean success;
	/** 错误信息 */
	public String errorMsg;
	/** 错误码 */
	public String errorCode;
	
	/**
	 * 从json字符串中反序列化出对象
	 * @param json json字符串
	 * @return 返回被反序列化出来的对象
	 * @throws JSONException
	 */
	public static WxPayInfo deserialize(String json) throws JSONException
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
	public static WxPayInfo deserialize(JSONObject jsonObj) throws JSONException
	{
		// As in the other models, {} yields null. A body holding only "success":false still yields
		// an instance, because its length is 1.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
		{
			return null;
		}
		WxPayInfo obj = new WxPayInfo();
		// A key that is missing or set to JSON null leaves its field null.
		if (!jsonObj.isNull("appid"))
		{
			obj.appid = jsonObj.optString("appid", null);
		}
		if (!jsonObj.isNull("partnerid"))
		{
			obj.partnerid = jsonObj.optString("partnerid", null);
		}
		if (!jsonObj.isNull("prepayid"))
		{
			obj.prepayid = jsonObj.optString("prepayid", null);
		}
		if (!jsonObj.isNull("packageStr"))
		{
			obj.packageStr = jsonObj.optString("packageStr", null);
		}
		if (!jsonObj.isNull("noncestr"))
		{
			obj.noncestr = jsonObj.optString("noncestr", null);
		}
		// timestamp is kept as text, so a numeric JSON value is read through optString as its text
		// form.
		if (!jsonObj.isNull("timestamp"))
		{
			obj.timestamp = jsonObj.optString("timestamp", null);
		}
		if (!jsonObj.isNull("sign"))
		{
			obj.sign = jsonObj.optString("sign", null);
		}
		// dataJson stays a raw string here and is not parsed into an object.
		if (!jsonObj.isNull("dataJson"))
		{
			obj.dataJson = jsonObj.optString("dataJson", null);
		}
		// A missing success key reads as false, so an absent flag cannot be told apart from an
		// explicit false.
		obj.success = jsonObj.optBoolean("success");
		if (!jsonObj.isNull("errorMsg"))
		{
			obj.errorMsg = jsonObj.optString("errorMsg", null);
		}
		if (!jsonObj.isNull("errorCode"))
		{
			obj.errorCode = jsonObj.optString("errorCode", null);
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
		
		// Null strings are left out, so the written object holds only the keys that were set, plus
		// success.
		if (this.appid != null)
		{
			retObj.put("appid", this.appid);
		}
		if (this.partnerid != null)
		{
			retObj.put("partnerid", this.partnerid);
		}
		if (this.prepayid != null)
		{
			retObj.put("prepayid", this.prepayid);
		}
		if (this.packageStr != null)
		{
			retObj.put("packageStr", this.packageStr);
		}
		if (this.noncestr != null)
		{
			retObj.put("noncestr", this.noncestr);
		}
		if (this.timestamp != null)
		{
			retObj.put("timestamp", this.timestamp);
		}
		if (this.sign != null)
		{
			retObj.put("sign", this.sign);
		}
		if (this.dataJson != null)
		{
			retObj.put("dataJson", this.dataJson);
		}
		// success is written unconditionally, so the output is never empty and always reads back
		// as an instance.
		retObj.put("success", this.success);
		if (this.errorMsg != null)
		{
			retObj.put("errorMsg", this.errorMsg);
		}
		if (this.errorCode != null)
		{
			retObj.put("errorCode", this.errorCode);
		}
		
		return retObj;
	}

}
