/*
 * Builds the "track.uploadSteps" request, serializing a sync parameter list into a single JSON
 * string parameter and reading the reply as a sync result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRACK_SyncParamList;
import com.smart.sdk.api.resp.Api_TRACK_SyncResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Track_UploadSteps extends BaseRequest<Api_TRACK_SyncResult>{

	public Track_UploadSteps(Api_TRACK_SyncParamList syncParam)
	{
		super("track.uploadSteps", 256);
		try {
			// A null syncParam throws NullPointerException here, which the catch below rewraps as
			// a LocalException with code 1020.
			params.put("syncParam", syncParam.serialize().toString());
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRACK_SyncResult getResult(JSONObject jobj) {
		try{
			return Api_TRACK_SyncResult.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TRACK_SyncResult deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
