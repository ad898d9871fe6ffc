/*
 * Wraps snscenter.getUserReplayList: the replay list query is serialized to JSON text under
 * snsReplayListQuery, and the reply JSON is read into a replay list result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsReplayListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsReplayListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUserReplayList extends BaseRequest<Api_SNSCENTER_SnsReplayListResult> {

	public Snscenter_GetUserReplayList(
			Api_SNSCENTER_SnsReplayListQuery snsReplayListQuery) {
		super("snscenter.getUserReplayList", 0);

		try {
			params.put("snsReplayListQuery", snsReplayListQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsReplayListResult getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_SnsReplayListResult
					.deserialize(json);
		} catch (Exception e) {
			// Deserialization failures are logged under the result type's name and yield null, so
			// callers must null-check the result.
			logger.error(e, "Api_SNSCENTER_SnsReplayListResult deserialize failed.");
			return null;
		}
	}

}
