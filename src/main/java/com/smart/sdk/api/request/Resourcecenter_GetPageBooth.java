/*
 * Builds the "resourcecenter.getPageBooth" request from a booth code and a paging object, and
 * converts the reply into a single Api_RESOURCECENTER_Booth. Both values are added in the
 * constructor, and handleError returns the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页获取展位信息
 */
public class Resourcecenter_GetPageBooth extends BaseRequest<Api_RESOURCECENTER_Booth>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_Booth getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_Booth.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_Booth deserialize failed.");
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
	 *根据请求参数，创建Resourcecenter_GetPageBooth对象。
	 *@param  boothCode  boothCode
	 *@param  pageInfo  分页
	 */
	public Resourcecenter_GetPageBooth(String boothCode, Api_RESOURCECENTER_PageInfo pageInfo) {
		//初始化基本参数。
		super("resourcecenter.getPageBooth",0);
		try{
			params.put("boothCode", boothCode);
			// pageInfo is sent as its JSON text. A null pageInfo fails here after boothCode has
			// already been put, and the constructor then throws a LocalException with code 1020.
			params.put("pageInfo", pageInfo.serialize().toString());
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
