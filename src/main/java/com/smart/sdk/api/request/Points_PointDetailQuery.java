/*
 * Builds the paged "points.pointDetailQuery" request from a page number and a page size, and
 * converts the JSON reply into an Api_POINTS_PointDetailQueryResult. Unlike most requests here, it
 * passes 8192 rather than 0 as the second base-constructor argument. A deserialize failure is
 * logged and yields null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_POINTS_PointDetailQueryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据积分中心用户ID进行分页积分记录查询
 */
public class Points_PointDetailQuery extends BaseRequest<Api_POINTS_PointDetailQueryResult>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_POINTS_PointDetailQueryResult getResult(JSONObject json){
		try{
			return Api_POINTS_PointDetailQueryResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_POINTS_PointDetailQueryResult deserialize failed.");
			return null;
		}
	}
	
	/**
	 * SDK内请求API，如有API返回非0错误码，咋此方法处理该错误码返回
	 * @return 错误码,final int 
	 */
	public int handleError() {
		return response.code;
	}
	/**
	 *根据请求参数，创建Points_PointDetailQuery对象。
	 *@param  pageNo  第多少页
	 *@param  pageSize  页面大小
	 */
	public Points_PointDetailQuery(int pageNo, int pageSize) {
		//初始化基本参数。
		super("points.pointDetailQuery",8192);
		try{
			// Both ints go out as decimal text and are not validated here. For example, pageNo 2
			// and pageSize 20 become "2" and "20", and 0 or negative values pass through
			// unchanged.
			params.put("pageNo", String.valueOf(pageNo));
			params.put("pageSize", String.valueOf(pageSize));
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
