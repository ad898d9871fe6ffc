/*
 * Builds the "cart.updateCartAmount" API call, sending the serialized amount-update info under
 * "updateAmountCartInfo" and parsing the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_CART_UpdateAmountCartInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Cart_UpdateCartAmount extends BaseRequest<Api_BoolResp> {

	/**
	 * Serialization happens eagerly in the constructor, so a null or failing argument throws
	 * LocalException SERIALIZE_ERROR, code 1020, before the request exists.
	 */
	public Cart_UpdateCartAmount(Api_CART_UpdateAmountCartInfo updateAmountCartInfo) {
		super("cart.updateCartAmount", 0);
		try{
			params.put("updateAmountCartInfo", updateAmountCartInfo.serialize().toString());
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * Deserialization errors are logged and turned into a null result.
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
