/*
 * Builds the "trademanager.buyerCloseOrder" request from an order id and a free-text cancel
 * reason, reading the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerCloseOrder extends BaseRequest<Api_BoolResp>{

	public Trademanager_BuyerCloseOrder(long bizOrderId, String cancelReason)
	{
		super("trademanager.buyerCloseOrder", 8192);
		try {
			// The id is sent as decimal text, e.g. 1024 becomes "1024", while the reason string is
			// passed through unchanged.
			params.put("bizOrderId", String.valueOf(bizOrderId));
			params.put("cancelReason", cancelReason);
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject jobj) {
		try{
			return Api_BoolResp.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
