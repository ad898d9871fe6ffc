/*
 * Wraps snscenter.getUgcNewAddCountByTime: the count query is serialized to JSON text under
 * ugcNewAddCountQuery, and the reply JSON is read into a list of UGC count results.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_NewUgcAddCountQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcCountResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetUgcNewAddCountByTime extends BaseRequest<Api_SNSCENTER_UgcCountResultList> {

	public Snscenter_GetUgcNewAddCountByTime(
			Api_SNSCENTER_NewUgcAddCountQuery ugcNewAddCountQuery) {
		super("snscenter.getUgcNewAddCountByTime", 0);

		try {
			// serialize() runs before put, so a null query or a serialization error means nothing
			// is stored and the constructor throws a LocalException.
			params.put("ugcNewAddCountQuery", ugcNewAddCountQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_UgcCountResultList getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_UgcCountResultList
					.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_UgcCountResultList deserialize failed.");
			return null;
		}
	}

}
