/*
 * Holds paging and filter values for an article search (page number and size, text filters,
 * status, a time range and a weight) and converts them to and from org.json objects with a static
 * deserialize pair and an instance serialize method.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ArticlePageQuery
 */
/**data body */
public class Api_SNSCENTER_ArticlePageQuery {
	/** traceId */
	public String traceId;
	/** pageNo */
	public int pageNo;
	/** pageSize */
	public int pageSize;
	/** 文章标题 内容 */
	public String title;
	/** tag */
	public String tags;
	/** 版本 */
	public String categoryName;
	/** 状态 */
	public int status;
	/** 创建开始时间 */
	public long startDt;
	/** 创建结束时间 */
	public long endDt;
	/** 权重 */
	public int weight;
	
	/** 反序列化
	 * @param source jsonString
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticlePageQuery deserialize(String source) throws JSONException{
		if(source==null||source.isEmpty())return null;

		return deserialize(new JSONObject(source));
	}
	/** 反序列化
	 * @param source jsonObject
	 * @return 对象
	 * @exception JSONException
	 */
	public static Api_SNSCENTER_ArticlePageQuery deserialize(JSONObject source) throws JSONException{
		if(source==null||source==JSONObject.NULL||source.length()<=0)return null;

		Api_SNSCENTER_ArticlePageQuery ret=new Api_SNSCENTER_ArticlePageQuery();
		if(!source.isNull("traceId")){
			ret.traceId = source.optString("traceId",null);
		}
		// pageNo and pageSize fall back to 0 when absent; nothing here checks that they are
		// positive.
		ret.pageNo = source.optInt("pageNo");
		ret.pageSize = source.optInt("pageSize");
		if(!source.isNull("title")){
			ret.title = source.optString("title",null);
		}
		if(!source.isNull("tags")){
			ret.tags = source.optString("tags",null);
		}
		if(!source.isNull("categoryName")){
			ret.categoryName = source.optString("categoryName",null);
		}
		ret.status = source.optInt("status");
		// startDt and endDt are read independently, with no check that startDt is not after endDt.
		ret.startDt = source.optLong("startDt");
		ret.endDt = source.optLong("endDt");
		ret.weight = source.optInt("weight");
		return ret;
	}
	
	/** 序列化
	 * @return org.json.JSONObject
	 * @exception JSONException
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject ret=new JSONObject();
		// traceId is omitted when null, unlike the int paging fields, which are always present in
		// the output.
		if(null!=traceId){
			ret.put("traceId", traceId);
		}
		ret.put("pageNo", pageNo);
		ret.put("pageSize", pageSize);
		if(null!=title){
			ret.put("title", title);
		}
		if(null!=tags){
			ret.put("tags", tags);
		}
		if(null!=categoryName){
			ret.put("categoryName", categoryName);
		}
		ret.put("status", status);
		// Both ends of the range are always written, so an unset bound goes out as 0 rather than
		// as an absent key.
		ret.put("startDt", startDt);
		ret.put("endDt", endDt);
		ret.put("weight", weight);
		return ret;
	}
	
}
