/*
 * Builds the parameterless "cart.selectCartAmount" API call and parses its reply into an
 * Api_CART_CartAmountResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CART_CartAmountResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Cart_SelectCartAmount extends BaseRequest<Api_CART_CartAmountResult> {

	/**
	 * No params are added, so this constructor cannot throw a serialization error.
	 */
	public Cart_SelectCartAmount() {
		super("cart.selectCartAmount", 0);
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * Returns null after logging if the JSON does not deserialize.
	 */
	@Override
	protected Api_CART_CartAmountResult getResult(JSONObject jsonObject) {
		Api_CART_CartAmountResult result = null;
		try{
			result = Api_CART_CartAmountResult.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_CART_CartAmountResult deserialize failed.");
		}
		return result;
	}
}
