/*
 * Wraps snscenter.getUGCVideoPageList: plain page info is serialized to JSON text under pageInfo,
 * and the reply becomes a UGC info result list, or null if it cannot be read.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUGCVideoPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {

	public Snscenter_GetUGCVideoPageList(
			Api_SNSCENTER_PageInfo pageInfo) {
		super("snscenter.getUGCVideoPageList", 0);

		try {
			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Reads the code of the inherited response field without a null check, so call it only once
	 * response is set.
	 */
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
