/*
 * Builds the "trademanager.buyerCloseOrderWithReason" request, which carries its close details as
 * one serialized parameter object rather than separate fields, and reads the reply as a boolean
 * response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CloseOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerCloseOrderWithReason extends BaseRequest<Api_BoolResp>{

	public Trademanager_BuyerCloseOrderWithReason(Api_TRADEMANAGER_CloseOrderParam closeOrderParam)
	{
		super("trademanager.buyerCloseOrderWithReason", 8192);
		try {
			params.put("closeOrderParam", closeOrderParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject jobj) {
		// A reply that fails to parse is logged and becomes null, so a null here does not mean the
		// server returned false.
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
