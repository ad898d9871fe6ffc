/*
 * Prepares user.dynamicPasswordRegisterOrLogin4Wap, which maps the reply to a login response. Its
 * only parameter, extInfo, comes from setExtInfo and not from the constructor.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ExtInfo;
import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_DynamicPasswordRegisterOrLogin4Wap extends BaseRequest<Api_USER_LoginResp>{
	public User_DynamicPasswordRegisterOrLogin4Wap() {
		super("user.dynamicPasswordRegisterOrLogin4Wap",2048);
	}
	public void setExtInfo(Api_USER_ExtInfo extInfo){
		try{
		// No null check exists here, unlike the non-Wap variant, so a null extInfo ends in a
		// SERIALIZE_ERROR LocalException instead of being skipped.
		this.params.put("extInfo", extInfo.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_USER_LoginResp getResult(JSONObject result){
		try{
			return Api_USER_LoginResp.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_USER_LoginResp deserialize failed.");
			return null;
		}
	}
}
