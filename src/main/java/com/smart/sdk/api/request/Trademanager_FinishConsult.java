/*
 * Builds the "trademanager.finishConsult" request, whose parameter is a serialized finish-process
 * object and whose reply is parsed as a finish-process result; serialization errors are rethrown
 * and parse errors are logged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_FinishProcessParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_FinishProcessResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_FinishConsult extends BaseRequest<Api_TRADEMANAGER_FinishProcessResult>{

	public Trademanager_FinishConsult(Api_TRADEMANAGER_FinishProcessParam finishProcessParam)
	{
		super("trademanager.finishConsult", 8192);
		try {
			// A null argument fails at serialize() and is rethrown as the 1020 LocalException, so
			// no request is built without this parameter.
			params.put("finishProcessParam", finishProcessParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_FinishProcessResult getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_FinishProcessResult.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_FinishProcessResult deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
