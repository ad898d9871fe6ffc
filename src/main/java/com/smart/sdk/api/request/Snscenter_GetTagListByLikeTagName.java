/*
 * Wraps snscenter.getTagListByLikeTagName: the tag name string is put into params unchanged and
 * the reply JSON becomes a tag result list, or null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TagResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTagListByLikeTagName extends BaseRequest<Api_SNSCENTER_TagResultList> {

	public Snscenter_GetTagListByLikeTagName(
			String tagName) {
		super("snscenter.getTagListByLikeTagName", 0);

		try {
			// Unlike the object-based requests, nothing is serialized here, so the text reaches
			// params exactly as the caller passed it.
			params.put("tagName", tagName);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TagResultList getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_TagResultList
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TagResultList deserialize failed.");
			return null;
		}
	}

}
