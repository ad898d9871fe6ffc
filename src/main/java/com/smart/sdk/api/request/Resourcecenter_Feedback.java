/*
 * Builds the "resourcecenter.feedback" request. The constructor adds the required feedback text,
 * and setContract can add a contact value afterwards. getResult maps the reply to an Api_BoolResp
 * or null, and handleError returns the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 提交反馈 
 */
public class Resourcecenter_Feedback extends BaseRequest<Api_BoolResp>{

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
	 * 设置 联系方式
	 * @param  contract 联系方式
	 */
	public void setContract(String contract) {
		try{
			// This key is added only when the setter is called, so a request built without it
			// carries the feedback alone.
			params.put("contract", contract);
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
	 *根据请求参数，创建Resourcecenter_Feedback对象。
	 *@param  feedback  反馈信息
	 */
	public Resourcecenter_Feedback(String feedback) {
		//初始化基本参数。
		super("resourcecenter.feedback",0);
		try{
			// The text is put as given, with no trimming or length check. Nothing here rejects
			// null or empty feedback.
			params.put("feedback", feedback);
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
