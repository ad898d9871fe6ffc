/*
 * Wraps snscenter.getSubjectListByCludId with two parameters, the page info as serialized JSON
 * text and the club id as decimal text, and reads the reply into a subject list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetSubjectListByCludId extends BaseRequest<Api_SNSCENTER_SubjectInfoList> {

	public Snscenter_GetSubjectListByCludId(
			Api_SNSCENTER_PageInfo pageInfo, long clubId) {
		super("snscenter.getSubjectListByCludId", 0);

		try {
			// The page info is serialized first, so a null or unserializable pageInfo throws
			// before clubId is ever put.
			params.put("pageInfo", pageInfo.serialize().toString());
			params.put("clubId", String.valueOf(clubId));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SubjectInfoList getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_SubjectInfoList
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SubjectInfoList deserialize failed.");
			return null;
		}
	}

}
