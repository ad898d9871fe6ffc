/*
 * Carries the result of submitting an ID card photo between JSON and Java: a success flag, an
 * error message and code, and the holder's name, card number and validity date. The string
 * deserialize parses the text and hands the object to the JSONObject overload, which fills a new
 * instance. serialize builds the reverse object. A null field is left out when writing and stays
 * null when reading, so null fields survive a round trip.
 */
package com.talvovan.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交身份证信息
 */
public class SubmitIdCardPhotoResult implements Serializable
{
	private static final long serialVersionUID = 7341972817021130242L;
	
	/** 提交是否成功的标识，true成功，false失败 */
	public boolean success;
	/** 错误信息 */
	public String errorMsg;
	/** 错误码 */
	public String errorCode;
	/** 用户姓名 */
	public String userName;
	/** 身份证号码 */
	public String idNo;
	/** 身份证有效期 */
	public String idCardValidDate;
	
	/**
	 * 从json字符串中反序列化出对象
	 * @param json json字符串
	 * @return 返回被反序列化出来的对象
	 * @throws JSONException
	 */
	public static SubmitIdCardPhotoResult deserialize(String json) throws JSONException
	{
		// Null or empty text returns null before any parsing. Other text that is not a valid JSON
		// object makes the JSONObject constructor throw JSONException.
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
	public static SubmitIdCardPhotoResult deserialize(JSONObject jsonObj) throws JSONException
	{
		// An empty object such as {} yields null, not an instance with default values.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
		{
			return null;
		}
		SubmitIdCardPhotoResult obj = new SubmitIdCardPhotoResult();
		// A missing success key reads as false.
		obj.success = jsonObj.optBoolean("success");
		// isNull is true both for a missing key and for an explicit JSON null, so in either case
		// the field stays null.
		if (!jsonObj.isNull("errorMsg"))
		{
			obj.errorMsg = jsonObj.optString("errorMsg", null);
		}
		if (!jsonObj.isNull("errorCode"))
		{
			obj.errorCode = jsonObj.optString("errorCode", null);
		}
		if (!jsonObj.isNull("userName"))
		{
			obj.userName = jsonObj.optString("userName", null);
		}
		if (!jsonObj.isNull("idNo"))
		{
			obj.idNo = jsonObj.optString("idNo", null);
		}
		if (!jsonObj.isNull("idCardValidDate"))
		{
			obj.idCardValidDate = jsonObj.optString("idCardValidDate", null);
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
		
		retObj.put("success", this.success);
		if (this.errorMsg != null)
		{
			retObj.put("errorMsg", this.errorMsg);
		}
		if (this.errorCode != null)
		{
			retObj.put("errorCode", this.errorCode);
		}
		if (this.userName != null)
		{
			retObj.put("userName", this.userName);
		}
		if (this.idNo != null)
		{
			retObj.put("idNo", this.idNo);
		}
		if (this.idCardValidDate != null)
		{
			retObj.put("idCardValidDate", this.idCardValidDate);
		}
		
		return retObj;
	}

}
