/*
 * Builds the "trademanager.acceptProcessOrder" request: the constructor serializes the accept
 * parameter object into one JSON string, getResult parses the reply into an accept result, and
 * handleError returns the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_AcceptProcessOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_AcceptProcessOrderResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_AcceptProcessOrder extends BaseRequest<Api_TRADEMANAGER_AcceptProcessOrderResult>{

	public Trademanager_AcceptProcessOrder(Api_TRADEMANAGER_AcceptProcessOrderParam acceptProcessOrderParam)
	{
		super("trademanager.acceptProcessOrder", 8192);
		try {
			// The whole parameter object travels as one text field; any failure serializing it,
			// including a null argument, surfaces as a LocalException tagged "SERIALIZE_ERROR".
			params.put("acceptProcessOrderParam", acceptProcessOrderParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_AcceptProcessOrderResult getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_AcceptProcessOrderResult.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_AcceptProcessOrderResult deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
