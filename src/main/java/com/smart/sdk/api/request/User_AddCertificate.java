/*
 * Posts a user contact to user.addCertificate under the key userContact and expects a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_AddCertificate extends BaseRequest<Api_BoolResp>{
	public User_AddCertificate(Api_USER_UserContact userContact) {
		super("user.addCertificate",8192);
		try{
		// Serialization happens once, here, so edits to the contact after construction are not
		// sent.
		this.params.put("userContact", userContact.serialize().toString());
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
			// A null return means the boolean reply could not be read, not that it was false.
			return null;
		}
	}
}
