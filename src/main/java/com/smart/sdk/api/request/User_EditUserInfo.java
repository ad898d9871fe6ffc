/*
 * Sends user info to user.editUserInfo and expects a boolean response. The parameter key is the
 * capitalised "UserInfo", matching the argument name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_EditUserInfo extends BaseRequest<Api_BoolResp>{
	public User_EditUserInfo(Api_USER_UserInfo UserInfo) {
		super("user.editUserInfo",8192);
		try{
		// The object is serialized once at construction, so later changes to it are not sent.
		this.params.put("UserInfo", UserInfo.serialize().toString());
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
