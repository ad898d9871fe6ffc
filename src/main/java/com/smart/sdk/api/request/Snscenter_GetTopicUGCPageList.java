/*
 * Wraps snscenter.getTopicUGCPageList: a UGC page query is serialized into one JSON-text
 * parameter, and the reply is read as a single topic detail result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicDetailResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicUgcPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTopicUGCPageList extends BaseRequest<Api_SNSCENTER_TopicDetailResult> {

	public Snscenter_GetTopicUGCPageList(
			Api_SNSCENTER_TopicUgcPageQuery topicUgcPageQuery) {
		super("snscenter.getTopicUGCPageList", 0);

		try {
			params.put("topicUgcPageQuery", topicUgcPageQuery.serialize().toString());
		} catch (Exception e) {
			// Any failure while serializing, including a null query, is rethrown as a
			// LocalException carrying SERIALIZE_ERROR and 1020 with the original cause attached.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TopicDetailResult getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_TopicDetailResult
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicDetailResult deserialize failed.");
			return null;
		}
	}

}
