/*
 * Requests "place.allActiveCitys" with a single flag and converts the JSON reply into an
 * Api_PLACE_CityListResult. The flag is fixed at construction, getResult maps the reply or yields
 * null, and handleError returns the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_CityListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取所有城市 
 */
public class Place_AllActiveCitys extends BaseRequest<Api_PLACE_CityListResult>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_PLACE_CityListResult getResult(JSONObject json){
		try{
			return Api_PLACE_CityListResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_PLACE_CityListResult deserialize failed.");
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
	 *根据请求参数，创建Place_AllActiveCitys对象。
	 *@param  containDistrictFlg  true 包含区县 false 不包含区县
	 */
	public Place_AllActiveCitys(boolean containDistrictFlg) {
		//初始化基本参数。
		super("place.allActiveCitys",0);
		try{
			// String.valueOf turns the boolean into the text "true" or "false". Those are the only
			// two values this parameter can carry.
			params.put("containDistrictFlg", String.valueOf(containDistrictFlg));
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
