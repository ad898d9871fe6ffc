/*
 * Sends an address to user.addAddress and reads the reply back into the same address content type
 * that was sent. The argument is serialized to JSON text under addAddress at construction.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_MyAddressContentInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class User_AddAddress extends BaseRequest<Api_USER_MyAddressContentInfo>{
	public User_AddAddress(Api_USER_MyAddressContentInfo addAddress) {
		super("user.addAddress",8192);
		try{
		// A null address throws a NullPointerException inside the try, which surfaces as a
		// LocalException with code 1020.
		this.params.put("addAddress", addAddress.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_USER_MyAddressContentInfo getResult(JSONObject result){
		try{
			return Api_USER_MyAddressContentInfo.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_USER_MyAddressContentInfo deserialize failed.");
			return null;
		}
	}
}
