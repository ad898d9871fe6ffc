/*
 * Represents one article, with text, category and tag strings, a numeric status, weight, share
 * fields, a comment flag and several time values, and converts it to and from org.json objects.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject), which reads every
 * key into a new instance in declaration order; serialize emits the same keys in that order.
 * String fields follow one pattern and numbers another, so a new field should copy the pattern for
 * its type in both methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ArticleInfo
 */
/**data body */
public class Api_SNSCENTER_ArticleInfo {
	/** id */
	public long id;
	/** title */
	public String title;
	/** content */
	public String content;
	/** category */
	public String category;
	/** status状态: 上线1, 发布待审核4, 审核通过5, 审核拒绝6; */
	public int status;
	/** tag */
	public String tag;
	/** 文章的权重 */
	public long weight;
	/** 推送板块名称列表 */
	public String pushPlate;
	/** 发布文章的用户id */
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
	/** isComment 是否支持评论：0-否; 1-是 */
	public int isComment;
	/** 真实发布时间-真正上架的时间 */
	public long publishTime;
	/** 文章的封面图地址 */
	public String coverPictureUrl;
	/** 创建时间 */
	public long createTime;
	/** updateTime */
	public long updateTime;
	/** source */
	public String source;
	/** 最新发布者id */
	public long promulgator;
	/** ugcId */
	public long ugcId;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticleInfo deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticleInfo deserialize(JSONObject source) throws JSONException{
		// Returns null for null input, for JSONObject.NULL and for {}; any other object, even one
		// with none of the expected keys, gives an instance with zero numbers and null strings.
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SNSCENTER_ArticleInfo ret=new Api_SNSCENTER_ArticleInfo();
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
		// status is stored as sent; nothing here checks it against the states listed on the field,
		// and a missing key gives 0.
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
		// isComment is an int flag, not a boolean: a JSON true is not a number, so optInt gives 0
		// for it.
		ret.isComment = source.optInt("isComment");
		ret.publishTime = source.optLong("publishTime");
		if(!source.isNull("coverPictureUrl")){
			ret.coverPictureUrl = source.optString("coverPictureUrl",null);
		}
		ret.createTime = source.optLong("createTime");
		ret.updateTime = source.optLong("updateTime");
		// The JSON key "source" fills the field named source; inside this static method the
		// parameter is also named source, so the field is reached only through ret.
		if(!source.isNull("source")){
			ret.source = source.optString("source",null);
		}
		ret.promulgator = source.optLong("promulgator");
		ret.ugcId = source.optLong("ugcId");
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		// Numbers are always written, including 0 values that came from missing keys on input.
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
		// Inside serialize, source means the instance field, so this check drops a null source
		// string from the output.
		if(null!=source){
			ret.put("source", source);
		}
		ret.put("promulgator", promulgator);
		ret.put("ugcId", ugcId);
		return ret;
	}
	
}
