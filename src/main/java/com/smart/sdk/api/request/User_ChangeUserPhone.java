/*
 * Calls user.changeUserPhone and maps the reply to a boolean response. The constructor adds no
 * params, so the new mobile number reaches params only through setChangeMobile.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_ChangeUserPhone extends BaseRequest<Api_BoolResp>{
	public User_ChangeUserPhone() {
		super("user.changeUserPhone",2048);
	}
	/**
	 * Must be called before the request's params are used; otherwise no changeMobile entry exists.
	 * The string is stored as given.
	 */
	public void setChangeMobile(String changeMobile){
		try{
		this.params.put("changeMobile", changeMobile);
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
