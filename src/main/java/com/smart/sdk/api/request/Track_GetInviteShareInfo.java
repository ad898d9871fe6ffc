/*
 * Builds the parameterless "track.getInviteShareInfo" request and reads its reply as invite share
 * info.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_InviteShareInfo;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetInviteShareInfo extends BaseRequest<Api_TRACK_InviteShareInfo>{

	public Track_GetInviteShareInfo()
	{
		super("track.getInviteShareInfo", 8192);
	}

	@Override
	protected Api_TRACK_InviteShareInfo getResult(JSONObject jobj) {
		try{
			return Api_TRACK_InviteShareInfo.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRACK_InviteShareInfo deserialize failed.");
			return null;
		}
	}

	/**
	 * Returns the code held in the inherited response field exactly as stored, with no mapping.
	 */
	public int handleError()
	{
		return response.code;
	}

}
