/*
 * Builds the "membercenter.getTalentDetail" request with one merchantId argument and converts the
 * JSON reply into an Api_MEMBERCENTER_TalentInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_MEMBERCENTER_TalentInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取达人信息详情
 */
public class Membercenter_GetTalentDetail extends BaseRequest<Api_MEMBERCENTER_TalentInfo>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_MEMBERCENTER_TalentInfo getResult(JSONObject json){
		try{
			// Exceptions from deserialize are logged under the class name and swallowed, so
			// callers must check the result for null.
			return Api_MEMBERCENTER_TalentInfo.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_MEMBERCENTER_TalentInfo deserialize failed.");
			return null;
		}
	}
	
	/**
	 * SDK内请求API，如有API返回非0错误码，咋此方法处理该错误码返回
	 * @return 错误码,final int 
	 */
	public int handleError() {
		// Returns the code stored in the inherited response as it stands; it is not compared with
		// zero here.
		return response.code;
	}
	/**
	 *根据请求参数，创建Membercenter_GetTalentDetail对象。
	 *@param  merchantId  达人id
	 */
	public Membercenter_GetTalentDetail(long merchantId) {
		//初始化基本参数。
		super("membercenter.getTalentDetail",0);
		try{
			// The long is sent as decimal text, so 1024 becomes "1024". A primitive cannot be
			// null, so this step has no null case.
			params.put("merchantId", String.valueOf(merchantId));
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
