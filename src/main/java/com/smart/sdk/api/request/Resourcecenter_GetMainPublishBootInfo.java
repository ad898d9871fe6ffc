/*
 * Builds the "resourcecenter.getMainPublishBootInfo" request keyed by a city name passed to the
 * constructor, with an optional city code added through setCityCode. The reply becomes an
 * Api_RESOURCECENTER_PublishBootResult, or null if deserializing it throws, and handleError
 * returns the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_PublishBootResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取推荐的上线展位信息 
 */
public class Resourcecenter_GetMainPublishBootInfo extends BaseRequest<Api_RESOURCECENTER_PublishBootResult>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_PublishBootResult getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_PublishBootResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_PublishBootResult deserialize failed.");
			return null;
		}
	}
	
	/**
	 * 设置 城市代码
	 * @param  cityCode 城市代码
	 */
	public void setCityCode(String cityCode) {
		try{
			// This key is optional and is absent unless the setter is called. A request may
			// therefore identify the city by name alone, or by both name and code.
			params.put("cityCode", cityCode);
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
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
	 *根据请求参数，创建Resourcecenter_GetMainPublishBootInfo对象。
	 *@param  cityName  城市名称
	 */
	public Resourcecenter_GetMainPublishBootInfo(String cityName) {
		//初始化基本参数。
		super("resourcecenter.getMainPublishBootInfo",0);
		try{
			// The name is stored exactly as given; no trimming or other normalisation is done
			// here.
			params.put("cityName", cityName);
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
