/*
 * Wraps snscenter.getTravelSpecialListPage: the page info object is serialized to JSON text under
 * pageInfo, and the reply JSON is read into a travel special info list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetTravelSpecialListPage extends BaseRequest<Api_SNSCENTER_TravelSpecialInfoList> {

	public Snscenter_GetTravelSpecialListPage(
			Api_SNSCENTER_PageInfo pageInfo) {
		super("snscenter.getTravelSpecialListPage", 0);

		try {
			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TravelSpecialInfoList getResult(JSONObject json) {
		try {
			return Api_SNSCENTER_TravelSpecialInfoList
					.deserialize(json);
		} catch (Exception e) {
			// Errors from deserialize are logged with the exception and turned into a null result,
			// so list callers must handle null and not only an empty list.
			logger.error(e, "Api_SNSCENTER_TravelSpecialInfoList deserialize failed.");
			return null;
		}
	}

}
