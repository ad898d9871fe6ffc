/*
 * Builds the "resourcecenter.queryDestinationTree" request filtered by one outType string and
 * converts the reply into an Api_RESOURCECENTER_Destination_ArrayResp. The constructor adds the
 * single parameter, getResult maps the reply or logs and returns null, and handleError returns the
 * inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 调用queryDestinationTree
 */
public class Resourcecenter_QueryDestinationTree extends BaseRequest<Api_RESOURCECENTER_Destination_ArrayResp>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_Destination_ArrayResp getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_Destination_ArrayResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_Destination_ArrayResp deserialize failed.");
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
	 *根据请求参数，创建Resourcecenter_QueryDestinationTree对象。
	 *@param  outType  outType
	 */
	public Resourcecenter_QueryDestinationTree(String outType) {
		//初始化基本参数。
		super("resourcecenter.queryDestinationTree",0);
		try{
			// outType is put as given and is not validated here.
			params.put("outType", outType);
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
