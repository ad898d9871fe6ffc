/*
 * Sends a whole serialized contact to user.deleteUserContact, not just an id, and maps the reply
 * to a numeric response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_DeleteUserContact extends BaseRequest<Api_NumberResp>{
	public User_DeleteUserContact(Api_USER_UserContact deleteUserContact) {
		super("user.deleteUserContact",8192);
		try{
		// A null contact throws a NullPointerException inside the try, which is rethrown as a
		// LocalException with code 1020.
		this.params.put("deleteUserContact", deleteUserContact.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_NumberResp getResult(JSONObject result){
		try{
			return Api_NumberResp.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_NumberResp deserialize failed.");
			return null;
		}
	}
}
