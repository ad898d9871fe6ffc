/*
 * Wraps snscenter.getTravelSpecialDetail: one id is sent as decimal text and the reply JSON is
 * read into a travel special info object, or null if that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTravelSpecialDetail extends BaseRequest<Api_SNSCENTER_TravelSpecialInfo> {

	public Snscenter_GetTravelSpecialDetail(
			long id) {
		super("snscenter.getTravelSpecialDetail", 0);

		try {
			params.put("id", String.valueOf(id));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Returns the code field of the inherited response without checking it, so response must
	 * already be set.
	 */
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TravelSpecialInfo getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_TravelSpecialInfo
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TravelSpecialInfo deserialize failed.");
			return null;
		}
	}

}
