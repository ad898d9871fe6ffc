/*
 * Builds the "trademanager.createOrder" request: the constructor packs the order parameter object
 * into a single JSON string, getResult maps the reply to an order creation result, and handleError
 * returns the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderResultTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CreateOrder extends BaseRequest<Api_TRADEMANAGER_CreateOrderResultTO>{

	public Trademanager_CreateOrder(Api_TRADEMANAGER_CreateOrderParam createOrderParam)
	{
		super("trademanager.createOrder", 8192);
		try {
			// If createOrderParam is null or its serialize call throws, the catch converts the
			// failure into a LocalException with code 1020.
			params.put("createOrderParam", createOrderParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CreateOrderResultTO getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_CreateOrderResultTO.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CreateOrderResultTO deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
