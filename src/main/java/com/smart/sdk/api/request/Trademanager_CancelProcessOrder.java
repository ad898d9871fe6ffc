/*
 * Builds the "trademanager.cancelProcessOrder" request: the cancel parameter object is serialized
 * to a JSON string in the constructor, and getResult parses the reply into a cancel result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CancelProcessParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CancelProcessResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CancelProcessOrder extends BaseRequest<Api_TRADEMANAGER_CancelProcessResult>{

	public Trademanager_CancelProcessOrder(Api_TRADEMANAGER_CancelProcessParam cancelProcessParam)
	{
		super("trademanager.cancelProcessOrder", 8192);
		try {
			params.put("cancelProcessParam", cancelProcessParam.serialize().toString());
		}
		catch (Exception e) {
			// A serialization error is rethrown as a LocalException with code 1020, so
			// construction fails and no request object is obtained.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CancelProcessResult getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_CancelProcessResult.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CancelProcessResult deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
