/*
 * Wraps snscenter.getSubjectDynamicDetail, sending one id as its decimal text and turning the
 * reply JSON into a subject info object, or null when that conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetSubjectDynamicDetail extends BaseRequest<Api_SNSCENTER_SubjectInfo> {

	public Snscenter_GetSubjectDynamicDetail(
			long id) {
		super("snscenter.getSubjectDynamicDetail", 0);

		try {
			// String.valueOf prints the long in decimal, so id 1024 is sent as "1024" and a
			// negative id keeps its minus sign.
			params.put("id", String.valueOf(id));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SubjectInfo getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_SubjectInfo
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SubjectInfo deserialize failed.");
			return null;
		}
	}

}
