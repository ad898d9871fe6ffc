/*
 * Wraps snscenter.getTagInfoListByType, sending an int type as decimal text and reading the reply
 * into a tag result list, which is null if deserialization throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TagResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTagInfoListByType extends BaseRequest<Api_SNSCENTER_TagResultList> {

	public Snscenter_GetTagInfoListByType(
			int type) {
		super("snscenter.getTagInfoListByType", 0);

		try {
			// Any int is accepted here with no range check, so type -1 is sent as "-1".
			params.put("type", String.valueOf(type));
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
