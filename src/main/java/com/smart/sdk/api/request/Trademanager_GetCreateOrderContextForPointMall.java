/*
 * Builds the "trademanager.getCreateOrderContextForPointMall" request: the constructor serializes
 * a point-mall context parameter object into one JSON string, getResult parses the reply into a
 * point-mall order context, and handleError returns the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContextForPointMall;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContextParamForPointMall;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetCreateOrderContextForPointMall extends BaseRequest<Api_TRADEMANAGER_CreateOrderContextForPointMall>{

	public Trademanager_GetCreateOrderContextForPointMall(Api_TRADEMANAGER_CreateOrderContextParamForPointMall createOrderContextParamForPointMall)
	{
		// Shares the second argument 0 with the plain order context request rather than the 8192
		// used by most trademanager calls in these files.
		super("trademanager.getCreateOrderContextForPointMall", 0);
		try {
			params.put("createOrderContextParamForPointMall", createOrderContextParamForPointMall.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CreateOrderContextForPointMall getResult(JSONObject jobj) {
		try{
			// Any parse exception is logged and returns null.
			return Api_TRADEMANAGER_CreateOrderContextForPointMall.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CreateOrderContextForPointMall deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
