/*
 * Converts the request to read ID card details from a photo, which names the photo file and its
 * type, to and from JSON. The string deserialize parses the text and passes it to the JSONObject
 * overload, and serialize leaves out null fields.
 */
package com.talvovan.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据身份证照片识别身份证信息请求参数
 */
public class VerifyIdCardPhotoParam implements Serializable
{
	private static final long serialVersionUID = -3744580715186350061L;
	
	/** 照片文件名称 */
	public String photoName;
	/** 照片类型 */
	public String photoType;
	
	/**
	 * 从json字符串中反序列化出对象
	 * @param json json字符串
	 * @return 返回被反序列化出来的对象
	 * @throws JSONException
	 */
	public static VerifyIdCardPhotoParam deserialize(String json) throws JSONException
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
	public static VerifyIdCardPhotoParam deserialize(JSONObject jsonObj) throws JSONException
	{
		// An empty object returns null. So serializing an instance with both fields null and
		// reading the result back gives null.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0)
		{
			return null;
		}
		VerifyIdCardPhotoParam obj = new VerifyIdCardPhotoParam();
		// A key that is missing or set to JSON null leaves the field null. A non-string value is
		// read as its text form.
		if (!jsonObj.isNull("photoName"))
		{
			obj.photoName = jsonObj.optString("photoName", null);
		}
		if (!jsonObj.isNull("photoType"))
		{
			obj.photoType = jsonObj.optString("photoType", null);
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
		
		if (this.photoName != null)
		{
			retObj.put("photoName", this.photoName);
		}
		if (this.photoType != null)
		{
			retObj.put("photoType", this.photoType);
		}
		
		return retObj;
	}

}
