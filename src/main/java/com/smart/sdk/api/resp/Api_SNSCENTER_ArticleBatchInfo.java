/*
 * Converts a short article record (id, ugc id, publisher id and cover image link) between org.json
 * objects and public fields. deserialize fills a new instance, and serialize writes the fields
 * back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ArticleBatch
 */
/**data body */
public class Api_SNSCENTER_ArticleBatchInfo {
	/** id */
	public long id;
	/** ugc表id */
	public long ugcId;
	/** 发布文章的用户id */
	public long publishAccount;
	/** 文章的封面图地址 */
	public String coverPictureUrl;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticleBatchInfo deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticleBatchInfo deserialize(JSONObject source) throws JSONException{
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SNSCENTER_ArticleBatchInfo ret=new Api_SNSCENTER_ArticleBatchInfo();
		// Each id is read with optLong, so an absent id yields 0 rather than an error.
		ret.id = source.optLong("id");
		ret.ugcId = source.optLong("ugcId");
		ret.publishAccount = source.optLong("publishAccount");
		if(!source.isNull("coverPictureUrl")){
			ret.coverPictureUrl = source.optString("coverPictureUrl",null);
		}
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		ret.put("id", id);
		ret.put("ugcId", ugcId);
		ret.put("publishAccount", publishAccount);
		// coverPictureUrl is written only when set, so a null value is dropped instead of being
		// emitted as JSON null.
		if(null!=coverPictureUrl){
			ret.put("coverPictureUrl", coverPictureUrl);
		}
		return ret;
	}
	
}
