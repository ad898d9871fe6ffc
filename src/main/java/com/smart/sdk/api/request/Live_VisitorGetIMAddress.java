/*
 * Builds the request for the "live.visitorGetIMAddress" API method, whose only argument is a
 * serialized message-server address parameter object, and turns the JSON reply into an
 * Api_LIVE_MsgServerAddrResult. The constructor fills the inherited params, getResult converts the
 * reply, and handleError exposes the inherited response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrParam;
import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 访客获取IM服务器地址
 */
public class Live_VisitorGetIMAddress extends BaseRequest<Api_LIVE_MsgServerAddrResult>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_LIVE_MsgServerAddrResult getResult(JSONObject json){
		try{
			// Any exception thrown while deserializing is caught below, including faults other
			// than malformed fields, and it is logged and turned into a null result instead of
			// propagating.
			return Api_LIVE_MsgServerAddrResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_LIVE_MsgServerAddrResult deserialize failed.");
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
	 *根据请求参数，创建Live_VisitorGetIMAddress对象。
	 *@param  msgServerAddrParam  直播消息服务器地址入参
	 */
	public Live_VisitorGetIMAddress(Api_LIVE_MsgServerAddrParam msgServerAddrParam) {
		//初始化基本参数。
		super("live.visitorGetIMAddress",0);
		try{
			// The parameter object is sent as its JSON text. A null argument makes serialize()
			// throw NullPointerException, which the catch turns into a LocalException.
			params.put("msgServerAddrParam", msgServerAddrParam.serialize().toString());
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
