/*
 * Wraps the snscenter.getActivityListByOutIdPage call with the same page info and club id
 * parameters as the getActiveByOutUserIdPage request, but decodes the reply into a RimInfo list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_RimInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActivityListByOutIdPage extends BaseRequest<Api_SNSCENTER_RimInfoList> {
	
	public Snscenter_GetActivityListByOutIdPage(Api_SNSCENTER_PageInfo pageInfo, long clubId) {
		super("snscenter.getActivityListByOutIdPage", 0);
		
		try {
			this.params.put("pageInfo", pageInfo.serialize().toString());
			// For clubId 7 the stored value is the string "7"; the pageInfo entry holds the
			// serialized JSON text.
			this.params.put("clubId", clubId + "");
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_RimInfoList getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_RimInfoList.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_RimInfoList deserialize failed.");
		}
		return null;
	}

}
