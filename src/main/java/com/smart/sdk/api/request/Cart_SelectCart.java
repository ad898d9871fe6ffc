/*
 * Builds the "cart.selectCart" API call: the selection info is serialized into params under
 * "selectCartInfo", and the reply is parsed into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_SelectCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_SelectCart extends BaseRequest<Api_BoolResp> {

	/**
	 * Every exception from serialize, including a NullPointerException for null input, is rethrown
	 * as LocalException SERIALIZE_ERROR, code 1020.
	 */
	public Cart_SelectCart(Api_CART_SelectCartInfo selectCartInfo) {
		super("cart.selectCart", 0);
		try{
			params.put("selectCartInfo", selectCartInfo.serialize().toString());
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * A failed deserialization is logged and yields null rather than an exception.
	 */
	@Override
	protected Api_BoolResp getResult(JSONObject jsonObject) {
		Api_BoolResp result = null;
		try{
			result = Api_BoolResp.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return result;
	}
}
