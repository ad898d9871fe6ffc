/*
 * Wraps the snscenter.addFollower call, taking only the followed user's id and returning the
 * follow result object decoded from the reply JSON.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_FollowRetInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_AddFollower extends BaseRequest<Api_SNSCENTER_FollowRetInfo> {
	
	public Snscenter_AddFollower(long followedUserId) {
		super("snscenter.addFollower", 8192);
		
		try {
			// The long is stored as decimal text, so an id of 42 becomes the string "42".
			this.params.put("followedUserId", followedUserId + "");
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_FollowRetInfo getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_FollowRetInfo.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_FollowRetInfo deserialize failed.");
		}
		return null;
	}

}
