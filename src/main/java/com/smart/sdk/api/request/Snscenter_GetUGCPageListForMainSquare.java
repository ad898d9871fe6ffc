/*
 * Wraps snscenter.getUGCPageListForMainSquare: a main-square page query is serialized into one
 * JSON-text parameter, and the reply is read into the same UGC info result list type as the other
 * UGC page requests.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_MainSquarePageListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUGCPageListForMainSquare extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {

	public Snscenter_GetUGCPageListForMainSquare(
			Api_SNSCENTER_MainSquarePageListQuery MainSquarePageListQuery) {
		super("snscenter.getUGCPageListForMainSquare", 0);

		try {
			// The key MainSquarePageListQuery keeps its leading capital letter; a null query
			// throws in serialize() and surfaces as a LocalException.
			params.put("MainSquarePageListQuery", MainSquarePageListQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_UgcInfoResultList
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
			return null;
		}
	}

}
