/*
 * Builds the "membercenter.queryMerchantInfo" request for one merchant id and converts the JSON
 * reply into an Api_MEMBERCENTER_Merchant. If conversion throws, the result is null, and
 * handleError reports the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MEMBERCENTER_Merchant;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商家信息
 */
public class Membercenter_QueryMerchantInfo extends BaseRequest<Api_MEMBERCENTER_Merchant>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_MEMBERCENTER_Merchant getResult(JSONObject json){
		try{
			// A deserialize failure is logged and swallowed here, so the caller gets null and not
			// the cause.
			return Api_MEMBERCENTER_Merchant.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_MEMBERCENTER_Merchant deserialize failed.");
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
	 *根据请求参数，创建Membercenter_QueryMerchantInfo对象。
	 *@param  merchantId  商家id
	 */
	public Membercenter_QueryMerchantInfo(long merchantId) {
		//初始化基本参数。
		super("membercenter.queryMerchantInfo",0);
		try{
			// The id is sent as decimal text, so -5 becomes "-5". No range check is made here.
			params.put("merchantId", String.valueOf(merchantId));
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
