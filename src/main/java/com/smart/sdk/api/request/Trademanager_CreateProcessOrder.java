/*
 * Builds the "trademanager.createProcessOrder" request, sending a process order parameter object
 * as one serialized JSON string and reading the reply as a process order creation result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateProcessOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateProcessOrderResultTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CreateProcessOrder extends BaseRequest<Api_TRADEMANAGER_CreateProcessOrderResultTO>{

	public Trademanager_CreateProcessOrder(Api_TRADEMANAGER_CreateProcessOrderParam createProcessOrderParam)
	{
		// The second argument, 8192, matches most other trademanager requests in these files; the
		// two order context lookups pass 0 instead.
		super("trademanager.createProcessOrder", 8192);
		try {
			params.put("createProcessOrderParam", createProcessOrderParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CreateProcessOrderResultTO getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_CreateProcessOrderResultTO.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CreateProcessOrderResultTO deserialize failed.");
			// Null signals a parse failure; only the log keeps the cause.
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
