/*
 * Builds the "resourcecenter.getQueryTermList" request for one query-term type code and converts
 * the JSON reply into an Api_RESOURCECENTER_QueryTerm. A deserialization failure is logged and
 * yields null, and handleError returns the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_QueryTerm;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取查询条件 
 */
public class Resourcecenter_GetQueryTermList extends BaseRequest<Api_RESOURCECENTER_QueryTerm>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_QueryTerm getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_QueryTerm.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_QueryTerm deserialize failed.");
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
	 *根据请求参数，创建Resourcecenter_GetQueryTermList对象。
	 *@param  code  查询条件类型
	 */
	public Resourcecenter_GetQueryTermList(String code) {
		//初始化基本参数。
		super("resourcecenter.getQueryTermList",0);
		try{
			// The code string is passed through unchanged; no check for null or empty is made
			// here.
			params.put("code", code);
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
