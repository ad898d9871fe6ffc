/*
 * Wraps snscenter.getUGCPageList: a topic page list query is serialized into one JSON-text
 * parameter and the reply JSON is read into a UGC info result list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUGCPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {

	public Snscenter_GetUGCPageList(
			Api_SNSCENTER_TopicPageListQuery TopicPageListQuery) {
		super("snscenter.getUGCPageList", 0);

		try {
			// The parameter key starts with a capital T, exactly as written here, unlike the
			// lower-case keys of the other requests.
			params.put("TopicPageListQuery", TopicPageListQuery.serialize().toString());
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
