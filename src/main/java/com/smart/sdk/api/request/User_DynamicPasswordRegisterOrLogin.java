/*
 * Prepares a user.dynamicPasswordRegisterOrLogin call that maps the reply to a login response. The
 * constructor adds no params; setExtInfoVerifyCode supplies them, and each argument is optional.
 */
package com.smart.sdk.api.request;

import android.text.TextUtils;

import com.smart.sdk.api.resp.Api_USER_ExtInfo;
import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_DynamicPasswordRegisterOrLogin extends BaseRequest<Api_USER_LoginResp>{
	public User_DynamicPasswordRegisterOrLogin() {
		super("user.dynamicPasswordRegisterOrLogin",2048);
	}
	/**
	 * Each argument is added only when present, so calling setExtInfoVerifyCode(null, "") adds
	 * nothing and calling it with only a code sends just verifyCode.
	 */
	public void setExtInfoVerifyCode(Api_USER_ExtInfo extInfo, String verifyCode){
		try{
		if(extInfo!=null){
			this.params.put("extInfo", extInfo.serialize().toString());
		}
		// TextUtils.isEmpty is true for both null and a zero-length string, so neither value is
		// sent.
		if(!TextUtils.isEmpty(verifyCode)){
			this.params.put("verifyCode", verifyCode);
		}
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
