/*
 * Calls user.changePassword with both passwords encrypted on the client: each string is converted
 * to UTF-8 bytes, encrypted with an RsaHelper built from ApiContext's public RSA key, and
 * Base64-encoded before being stored in params. The reply maps to a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

public class User_ChangePassword extends BaseRequest<Api_BoolResp>{
	/**
	 * Starts as null on every new instance and is assigned in the constructor before any
	 * encryption happens.
	 */
	private RsaHelper rsaHelper = null;
	public User_ChangePassword(String oldPass, String newPass) {
		super("user.changePassword",8192);
		try{
		// Since the field is still null at this point, this line always builds a new helper from
		// the public key that ApiContext returns.
		rsaHelper = rsaHelper!=null ? rsaHelper : new RsaHelper(ApiContext.getRsaPubKey());
		// A null password throws a NullPointerException, and a key or encryption error throws;
		// both are caught and rethrown as the SERIALIZE_ERROR LocalException.
		this.params.put("oldPass", Base64Util.encodeToString(rsaHelper.encrypt(oldPass.getBytes("UTF-8"))));
		this.params.put("newPass", Base64Util.encodeToString(rsaHelper.encrypt(newPass.getBytes("UTF-8"))));
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_BoolResp getResult(JSONObject result){
		try{
			return Api_BoolResp.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
