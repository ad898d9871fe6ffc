/*
 * Wraps snscenter.getTopicPageList: the page query is serialized to JSON text under the key
 * pageInfo and the reply JSON is read into a list of topic info results.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicSugPageListQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTopicPageList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList> {

	public Snscenter_GetTopicPageList(
			Api_SNSCENTER_TopicSugPageListQuery pageInfo) {
		super("snscenter.getTopicPageList", 0);

		try {
			// The key is pageInfo although the argument is a topic suggestion page query type; the
			// key string, not the type name, is what goes into params.
			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TopicInfoResultList getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_TopicInfoResultList
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicInfoResultList deserialize failed.");
			return null;
		}
	}

}
