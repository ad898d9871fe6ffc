/*
 * Wraps snscenter.getTopicInfo, passing the topic title as a plain string parameter and reading
 * the reply JSON into a topic info result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTopicInfo extends BaseRequest<Api_SNSCENTER_TopicInfoResult> {

	public Snscenter_GetTopicInfo(
			String topicTitle) {
		super("snscenter.getTopicInfo", 0);

		try {
			params.put("topicTitle", topicTitle);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TopicInfoResult getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_TopicInfoResult
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TopicInfoResult deserialize failed.");
			// A null return means the reply arrived but could not be deserialized; the cause is
			// only recorded in the log.
			return null;
		}
	}

}
