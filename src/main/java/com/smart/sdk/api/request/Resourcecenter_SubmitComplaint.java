/*
 * Builds the "resourcecenter.submitComplaint" request, which carries one complaint object as JSON
 * text, and converts the reply into an Api_BoolResp. It passes 8192 to the base constructor, and
 * handleError returns the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 用户提交投诉信息 
 */
public class Resourcecenter_SubmitComplaint extends BaseRequest<Api_BoolResp>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_BoolResp getResult(JSONObject json){
		try{
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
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
	 *根据请求参数，创建Resourcecenter_SubmitComplaint对象。
	 *@param  complaintInfo  投诉信息
	 */
	public Resourcecenter_SubmitComplaint(Api_RESOURCECENTER_ComplaintInfo complaintInfo) {
		//初始化基本参数。
		super("resourcecenter.submitComplaint",8192);
		try{
			// A null complaintInfo makes serialize() throw NullPointerException, which is rethrown
			// as a LocalException with "SERIALIZE_ERROR" and 1020.
			params.put("complaintInfo", complaintInfo.serialize().toString());
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
