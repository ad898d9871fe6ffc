/*
 * Sends an edited contact to user.editUserContact under editUserContact and expects a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_EditUserContact extends BaseRequest<Api_BoolResp>{
	public User_EditUserContact(Api_USER_UserContact editUserContact) {
		super("user.editUserContact",8192);
		try{
		// The contact's state is frozen into JSON text here, and a null contact is rethrown as a
		// LocalException with code 1020.
		this.params.put("editUserContact", editUserContact.serialize().toString());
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
			// A null result signals an unreadable reply, not a false outcome.
			return null;
		}
	}
}
