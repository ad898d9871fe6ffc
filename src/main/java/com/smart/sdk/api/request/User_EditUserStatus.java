/*
 * Calls user.editUserStatus for one user and expects a boolean response. The user id is set in the
 * constructor, while the status comes from setStatus, so setStatus must run before the params are
 * used or no status entry exists.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_EditUserStatus extends BaseRequest<Api_BoolResp>{
	public User_EditUserStatus(long userId) {
		super("user.editUserStatus",8192);
		try{
		// A long user id such as 5 becomes the text "5".
		this.params.put("userId", String.valueOf(userId));
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public void setStatus(int status){
		try{
		// An int status is sent as decimal text, so -1 becomes "-1" without any range check.
		this.params.put("status", String.valueOf(status));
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
