/*
 * Builds the "trademanager.getCloseOrderReasonList" request for one order business type and reads
 * the reply as an array of close reasons.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetCloseOrderReasonList extends BaseRequest<Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp>{

	public Trademanager_GetCloseOrderReasonList(String orderBizType)
	{
		super("trademanager.getCloseOrderReasonList", 8192);
		try {
			// The type string is stored as given; unlike the object-parameter requests, nothing is
			// serialized here, so the catch only covers the put itself.
			params.put("orderBizType", orderBizType);
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
