/*
 * Holds an article as returned to callers: the same fields as the other article record, plus
 * picUrls and orgPushTime, converted to and from org.json objects. The String form of deserialize
 * guards and parses, then the JSONObject form copies each key into a new instance, and serialize
 * rebuilds a JSONObject from the fields under identical keys. The field order is the same in both
 * methods, which keeps them easy to compare when a field is added.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章信息
 */
/**data body */
public class Api_SNSCENTER_ArticleResult {
	/** 文章id */
	public long id;
	/** 文章title */
	public String title;
	/** 文章content */
	public String content;
	/** 文章category */
	public String category;
	/** status */
	public int status;
	/** tag */
	public String tag;
	/** weight */
	public long weight;
	/** pushPlate */
	public String pushPlate;
	/** publishAccount */
	public long publishAccount;
	/** 推送时间 */
	public long pushTime;
	/** shareTitle */
	public String shareTitle;
	/** shareDetail */
	public String shareDetail;
	/** shareUrl */
	public String shareUrl;
	/** sharePictureUrl */
	public String sharePictureUrl;
	/** 是否支持评论：0-否; 1-是 */
	public int isComment;
	/** 真实发布时间-真正上架的时间 */
	public long publishTime;
	/** coverPictureUrl */
	public String coverPictureUrl;
	/** createTime */
	public long createTime;
	/** updateTime */
	public long updateTime;
	/** source */
	public String source;
	/** promulgator */
	public long promulgator;
	/** ugcId ugc表id */
	public long ugcId;
	/** 图片连接串 */
	public String picUrls;
	/** 原始推送时间 */
	public long orgPushTime;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticleResult deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		// new JSONObject throws JSONException for text that is not a JSON object, such as a JSON
		// array, and that exception reaches the caller.
		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticleResult deserialize(JSONObject source) throws JSONException{
		// Returning null here means a caller cannot tell an empty object from absent input; both
		// give null.
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SNSCENTER_ArticleResult ret=new Api_SNSCENTER_ArticleResult();
		ret.id = source.optLong("id");
		if(!source.isNull("title")){
			ret.title = source.optString("title",null);
		}
		if(!source.isNull("content")){
			ret.content = source.optString("content",null);
		}
		if(!source.isNull("category")){
			ret.category = source.optString("category",null);
		}
		ret.status = source.optInt("status");
		if(!source.isNull("tag")){
			ret.tag = source.optString("tag",null);
		}
		ret.weight = source.optLong("weight");
		if(!source.isNull("pushPlate")){
			ret.pushPlate = source.optString("pushPlate",null);
		}
		ret.publishAccount = source.optLong("publishAccount");
		ret.pushTime = source.optLong("pushTime");
		if(!source.isNull("shareTitle")){
			ret.shareTitle = source.optString("shareTitle",null);
		}
		if(!source.isNull("shareDetail")){
			ret.shareDetail = source.optString("shareDetail",null);
		}
		if(!source.isNull("shareUrl")){
			ret.shareUrl = source.optString("shareUrl",null);
		}
		if(!source.isNull("sharePictureUrl")){
			ret.sharePictureUrl = source.optString("sharePictureUrl",null);
		}
		// A value such as 1.0 for isComment reads as 1 through optInt, while a non-numeric value
		// gives 0.
		ret.isComment = source.optInt("isComment");
		ret.publishTime = source.optLong("publishTime");
		// An explicit JSON null for coverPictureUrl leaves the field null, the same as a missing
		// key.
		if(!source.isNull("coverPictureUrl")){
			ret.coverPictureUrl = source.optString("coverPictureUrl",null);
		}
		ret.createTime = source.optLong("createTime");
		ret.updateTime = source.optLong("updateTime");
		if(!source.isNull("source")){
			ret.source = source.optString("source",null);
		}
		ret.promulgator = source.optLong("promulgator");
		ret.ugcId = source.optLong("ugcId");
		// picUrls is kept as one string; it is not split into separate links here.
		if(!source.isNull("picUrls")){
			ret.picUrls = source.optString("picUrls",null);
		}
		// orgPushTime is read separately from pushTime, so the two can differ; each defaults to 0
		// when missing.
		ret.orgPushTime = source.optLong("orgPushTime");
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		ret.put("id", id);
		if(null!=title){
			ret.put("title", title);
		}
		if(null!=content){
			ret.put("content", content);
		}
		if(null!=category){
			ret.put("category", category);
		}
		ret.put("status", status);
		if(null!=tag){
			ret.put("tag", tag);
		}
		ret.put("weight", weight);
		if(null!=pushPlate){
			ret.put("pushPlate", pushPlate);
		}
		ret.put("publishAccount", publishAccount);
		ret.put("pushTime", pushTime);
		if(null!=shareTitle){
			ret.put("shareTitle", shareTitle);
		}
		if(null!=shareDetail){
			ret.put("shareDetail", shareDetail);
		}
		if(null!=shareUrl){
			ret.put("shareUrl", shareUrl);
		}
		if(null!=sharePictureUrl){
			ret.put("sharePictureUrl", sharePictureUrl);
		}
		ret.put("isComment", isComment);
		ret.put("publishTime", publishTime);
		if(null!=coverPictureUrl){
			ret.put("coverPictureUrl", coverPictureUrl);
		}
		ret.put("createTime", createTime);
		ret.put("updateTime", updateTime);
		if(null!=source){
			ret.put("source", source);
		}
		ret.put("promulgator", promulgator);
		ret.put("ugcId", ugcId);
		// picUrls is added only when not null, so a result without pictures has no picUrls key at
		// all.
		if(null!=picUrls){
			ret.put("picUrls", picUrls);
		}
		// orgPushTime is written last and unconditionally, in the same order as the read in
		// deserialize.
		ret.put("orgPushTime", orgPushTime);
		return ret;
	}
	
}
