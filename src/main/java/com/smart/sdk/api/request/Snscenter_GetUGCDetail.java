/*
 * Wraps snscenter.getUGCDetail, sending ugcId as decimal text and reading the reply JSON into a
 * UGC info result, which is null when deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUGCDetail extends BaseRequest<Api_SNSCENTER_UgcInfoResult> {

	public Snscenter_GetUGCDetail(
			long ugcId) {
		super("snscenter.getUGCDetail", 0);

		try {
			// The long is converted with String.valueOf, so ugcId 9000000000 is sent whole as
			// "9000000000" without int truncation.
			params.put("ugcId", String.valueOf(ugcId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_UgcInfoResult getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_UgcInfoResult
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcInfoResult deserialize failed.");
			return null;
		}
	}

}
