/*
 * Sends third-party binding details to user.appThirdPartyBind and maps the reply to a register
 * response. It passes 2048 as the second base argument, where most requests in this package pass
 * 8192.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_AppThirdPartyBind;
import com.smart.sdk.api.resp.Api_USER_RegisterResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_AppThirdPartyBind extends BaseRequest<Api_USER_RegisterResp>{
	public User_AppThirdPartyBind(Api_USER_AppThirdPartyBind appThirdPartyBind) {
		super("user.appThirdPartyBind",2048);
		try{
		// The binding object is serialized to JSON text at construction; a null argument is
		// rethrown as a LocalException with code 1020.
		this.params.put("appThirdPartyBind", appThirdPartyBind.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_USER_RegisterResp getResult(JSONObject result){
		try{
			return Api_USER_RegisterResp.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_USER_RegisterResp deserialize failed.");
			return null;
		}
	}
}
