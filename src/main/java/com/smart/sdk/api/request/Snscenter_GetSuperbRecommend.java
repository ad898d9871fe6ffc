/*
 * Wraps snscenter.getSuperbRecommend: the recommend query is serialized into one JSON-text
 * parameter, and the reply JSON is deserialized into a recommend result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbRecommendQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbRecommendResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetSuperbRecommend extends BaseRequest<Api_SNSCENTER_SnsSuperbRecommendResult> {

	public Snscenter_GetSuperbRecommend(
			Api_SNSCENTER_SnsSuperbRecommendQuery snsSuperbRecommendQuery) {
		super("snscenter.getSuperbRecommend", 0);

		try {
			params.put("snsSuperbRecommendQuery", snsSuperbRecommendQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsSuperbRecommendResult getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_SnsSuperbRecommendResult
					.deserialize(json);
		} catch (Exception e) {
			// Deserialization errors are logged and swallowed, so a caller gets null rather than
			// an exception and must check for it before use.
			logger.error(e, "Api_SNSCENTER_SnsSuperbRecommendResult deserialize failed.");
			return null;
		}
	}

}
