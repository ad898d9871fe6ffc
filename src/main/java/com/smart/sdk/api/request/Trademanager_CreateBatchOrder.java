/*
 * Builds the "trademanager.createBatchOrder" request, serializing a batch order parameter object
 * into one JSON string parameter and reading the reply as a batch create result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_BatchCreateOrderResultTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateBatchOrderParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CreateBatchOrder extends BaseRequest<Api_TRADEMANAGER_BatchCreateOrderResultTO>{

	public Trademanager_CreateBatchOrder(Api_TRADEMANAGER_CreateBatchOrderParam createBatchOrderParam)
	{
		super("trademanager.createBatchOrder", 8192);
		try {
			params.put("createBatchOrderParam", createBatchOrderParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_BatchCreateOrderResultTO getResult(JSONObject jobj) {
		try{
			// Deserialization failures are logged under the result type's name and turned into
			// null, so a caller checking only for exceptions will miss a malformed reply.
			return Api_TRADEMANAGER_BatchCreateOrderResultTO.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_BatchCreateOrderResultTO deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
