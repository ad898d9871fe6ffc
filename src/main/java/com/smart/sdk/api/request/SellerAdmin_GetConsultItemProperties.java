/*
 * Sends "sellerAdmin.getConsultItemProperties" with no parameters of its own, passes 8192 to the
 * base constructor, and converts the JSON reply into an Api_SELLERADMIN_ConsultCategoryInfo. A
 * failed conversion is logged and yields null, and handleError returns the code held in the
 * inherited response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ConsultCategoryInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 查询商家发布项目所需属性信息
 */
public class SellerAdmin_GetConsultItemProperties extends BaseRequest<Api_SELLERADMIN_ConsultCategoryInfo>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_SELLERADMIN_ConsultCategoryInfo getResult(JSONObject json){
		try{
			return Api_SELLERADMIN_ConsultCategoryInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SELLERADMIN_ConsultCategoryInfo deserialize failed.");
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
	 *根据请求参数，创建SellerAdmin_GetConsultItemProperties对象。
	 */
	public SellerAdmin_GetConsultItemProperties() {
		//初始化基本参数。
		super("sellerAdmin.getConsultItemProperties",8192);
	}
}
