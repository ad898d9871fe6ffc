/*
 * Sends "resourcecenter.getDestListNew" with no parameters and converts the JSON reply into an
 * Api_RESOURCECENTER_CityList. Because nothing is serialized, the constructor has no try/catch,
 * and this class signals errors only through a null from getResult or the code from handleError.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_CityList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取城市 
 */
public class Resourcecenter_GetDestListNew extends BaseRequest<Api_RESOURCECENTER_CityList>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_CityList getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_CityList.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_CityList deserialize failed.");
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
	 *根据请求参数，创建Resourcecenter_GetDestListNew对象。
	 */
	public Resourcecenter_GetDestListNew() {
		//初始化基本参数。
		super("resourcecenter.getDestListNew",0);
	}
}
