/*
 * Builds the "cart.saveToCartByUserId" API call with the serialized create info under
 * "createCartInfo", and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_CreateCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_SaveToCartByUserId extends BaseRequest<Api_BoolResp> {

	public Cart_SaveToCartByUserId(Api_CART_CreateCartInfo createCartInfo) {
		// Passes 8192 as the second base-class argument, where the plain saveToCart request passes
		// 0.
		super("cart.saveToCartByUserId", 8192);
		try{
			// If serialization throws, including on a null argument, it becomes LocalException
			// SERIALIZE_ERROR with code 1020.
			params.put("createCartInfo", createCartInfo.serialize().toString());
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * Logs the failure and returns null when deserialization fails.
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
