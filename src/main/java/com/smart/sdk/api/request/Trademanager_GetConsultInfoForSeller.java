/*
 * Builds the "trademanager.getConsultInfoForSeller" request, serializing a consult state query
 * object into one JSON string parameter and reading the reply as a consult state.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ConsultState;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryConsultStateParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetConsultInfoForSeller extends BaseRequest<Api_TRADEMANAGER_ConsultState>{

	public Trademanager_GetConsultInfoForSeller(Api_TRADEMANAGER_QueryConsultStateParam QueryConsultStateParam)
	{
		super("trademanager.getConsultInfoForSeller", 8192);
		try {
			// The key keeps the parameter's own capitalized spelling; a serialization failure,
			// including a null argument, becomes the 1020 LocalException.
			params.put("QueryConsultStateParam", QueryConsultStateParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_ConsultState getResult(JSONObject jobj) {
		try{
			return Api_TRADEMANAGER_ConsultState.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_ConsultState deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
