/*
 * Calls user.deleteCertificate with a contact id and a certificate type and expects a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_DeleteCertificate extends BaseRequest<Api_BoolResp>{
	public User_DeleteCertificate(long contactId, String type) {
		super("user.deleteCertificate",8192);
		try{
		// The id is stringified, while the type string is passed through unchanged with no check
		// for null or empty.
		this.params.put("contactId", String.valueOf(contactId));
		this.params.put("type", type);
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
