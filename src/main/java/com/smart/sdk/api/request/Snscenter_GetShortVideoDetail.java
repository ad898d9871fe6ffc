/*
 * Wraps the snscenter.getShortVideoDetail call. The constructor stores the query, serialized to a
 * JSON string, as the single parameter snsShortVideoDetailQuery, and getResult later converts the
 * reply JSON into a detail result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsShortVideoDetailQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsShortVideoDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetShortVideoDetail extends BaseRequest<Api_SNSCENTER_SnsShortVideoDetailResult> {

	public Snscenter_GetShortVideoDetail(
			Api_SNSCENTER_SnsShortVideoDetailQuery snsShortVideoDetailQuery) {
		super("snscenter.getShortVideoDetail", 0);

		try {
			params.put("snsShortVideoDetailQuery", snsShortVideoDetailQuery.serialize().toString());
		} catch (Exception e) {
			// A null query fails at serialize() with a NullPointerException, which is caught here
			// and leaves the constructor as a LocalException.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsShortVideoDetailResult getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_SnsShortVideoDetailResult
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsShortVideoDetailResult deserialize failed.");
			return null;
		}
	}

}
