/*
 * Sends "points.totalPointQuery" with no arguments of its own and converts the JSON reply into an
 * Api_LongResp, yielding null if that conversion throws. Like the other points request, it passes
 * 8192 to the base constructor.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 用积分中心用户ID获积分总额
 */
public class Points_TotalPointQuery extends BaseRequest<Api_LongResp>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_LongResp getResult(JSONObject json){
		try{
			// A failure here is logged and not rethrown.
			return Api_LongResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LongResp deserialize failed.");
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
	 *根据请求参数，创建Points_TotalPointQuery对象。
	 */
	public Points_TotalPointQuery() {
		//初始化基本参数。
		super("points.totalPointQuery",8192);
	}
}
