/*
 * Asks user.deleteAddress to remove one address by id and maps the reply to a numeric response.
 * The parameter key is the capitalised "Id", exactly as written.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_DeleteAddress extends BaseRequest<Api_NumberResp>{
	public User_DeleteAddress(long Id) {
		super("user.deleteAddress",8192);
		try{
		// A long id such as 77 is sent as the text "77".
		this.params.put("Id", String.valueOf(Id));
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
