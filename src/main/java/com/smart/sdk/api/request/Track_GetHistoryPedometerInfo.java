/*
 * Builds the parameterless "track.getHistoryPedometerInfo" request and reads its reply as a
 * pedometer history list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_PedometerHistoryResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Track_GetHistoryPedometerInfo extends BaseRequest<Api_TRACK_PedometerHistoryResultList>{

	public Track_GetHistoryPedometerInfo()
	{
		// Unlike most requests in these files, this one passes 256 rather than 8192 as the second
		// constructor argument.
		super("track.getHistoryPedometerInfo", 256);
	}

	@Override
	protected Api_TRACK_PedometerHistoryResultList getResult(JSONObject jobj) {
		try{
			return Api_TRACK_PedometerHistoryResultList.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRACK_PedometerHistoryResultList deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
