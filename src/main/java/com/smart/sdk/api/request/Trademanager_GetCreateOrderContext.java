/*
 * Builds the "trademanager.getCreateOrderContext" request for one item id and reads the reply as
 * an order creation context.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetCreateOrderContext extends BaseRequest<Api_TRADEMANAGER_CreateOrderContext>{

	public Trademanager_GetCreateOrderContext(long itemId)
	{
		// This request passes 0 as the second constructor argument, as does the point mall
		// variant, where most others in these files pass 8192.
		super("trademanager.getCreateOrderContext", 0);
		try {
			// For example, item id 42 is sent as "42".
			params.put("itemId", String.valueOf(itemId));
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CreateOrderContext getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_CreateOrderContext.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CreateOrderContext deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
