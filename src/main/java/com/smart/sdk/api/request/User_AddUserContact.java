/*
 * Sends a contact to user.addUserContact under addUserContact and maps the reply back into a user
 * contact object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_AddUserContact extends BaseRequest<Api_USER_UserContact>{
	public User_AddUserContact(Api_USER_UserContact addUserContact) {
		super("user.addUserContact",8192);
		try{
		// The contact is captured as JSON text now, and a null contact becomes a SERIALIZE_ERROR
		// LocalException.
		this.params.put("addUserContact", addUserContact.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_USER_UserContact getResult(JSONObject result){
		try{
			return Api_USER_UserContact.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_USER_UserContact deserialize failed.");
			// Logging and returning null keeps deserialize errors from propagating to the caller.
			return null;
		}
	}
}
