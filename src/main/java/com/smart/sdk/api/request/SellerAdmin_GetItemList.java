/*
 * Builds the "sellerAdmin.getItemList" request from one item-query parameter object sent as JSON
 * text, passes 8192 to the base constructor, and converts the reply into an
 * Api_SELLERADMIN_ItemApiResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemApiResult;
import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 商家查询项目
 */
public class SellerAdmin_GetItemList extends BaseRequest<Api_SELLERADMIN_ItemApiResult>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_SELLERADMIN_ItemApiResult getResult(JSONObject json){
		try{
			return Api_SELLERADMIN_ItemApiResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SELLERADMIN_ItemApiResult deserialize failed.");
			return null;
		}
	}
	
	/**
	 * SDK内请求API，如有API返回非0错误码，咋此方法处理该错误码返回
	 * @return 错误码,final int 
	 */
	public int handleError() {
		// Returns the code as stored, without comparing it with zero or turning it into an
		// exception.
		return response.code;
	}
	/**
	 *根据请求参数，创建SellerAdmin_GetItemList对象。
	 *@param  itemQueryParam  项目查询参数
	 */
	public SellerAdmin_GetItemList(Api_SELLERADMIN_ItemQueryParam itemQueryParam) {
		//初始化基本参数。
		super("sellerAdmin.getItemList",8192);
		try{
			// A null itemQueryParam or a serialize() failure is wrapped in a LocalException with
			// code 1020. Because only one parameter is added, construction either fully succeeds
			// or throws.
			params.put("itemQueryParam", itemQueryParam.serialize().toString());
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
