/*
 * Builds the "resourcecenter.getComplaintOptions" request from a complaint type and a paging
 * object, and converts the reply into an Api_RESOURCECENTER_ComplaintOptionInfoList. Paging
 * travels as the JSON text of the page-info object. A failure while building parameters surfaces
 * as a LocalException with code 1020, and a failure while reading the reply surfaces as a logged
 * null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintOptionInfoList;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取投诉选项信息 
 */
public class Resourcecenter_GetComplaintOptions extends BaseRequest<Api_RESOURCECENTER_ComplaintOptionInfoList>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_ComplaintOptionInfoList getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_ComplaintOptionInfoList.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_ComplaintOptionInfoList deserialize failed.");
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
	 *根据请求参数，创建Resourcecenter_GetComplaintOptions对象。
	 *@param  type  投诉类型选项
	 *@param  pageInfo  投诉类型选项分页信息
	 */
	public Resourcecenter_GetComplaintOptions(String type, Api_RESOURCECENTER_PageInfo pageInfo) {
		//初始化基本参数。
		super("resourcecenter.getComplaintOptions",8192);
		try{
			params.put("type", type);
			// This runs after type has been put. If pageInfo is null, the NullPointerException
			// here is wrapped in a LocalException and the constructor throws even though type was
			// already added.
			params.put("pageInfo", pageInfo.serialize().toString());
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
