/*
 * Builds a "snscenter.hasNoEndLive" call that takes no arguments. It only adds the BaseRequest
 * setup, and getResult deserializes the reply, logging any failure and returning null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsNoEndLiveResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 是否有未结束的直播
 */
public class Snscenter_HasNoEndLive extends BaseRequest<Api_SNSCENTER_SnsNoEndLiveResult>  
{
	public Snscenter_HasNoEndLive()
	{
			// Passes 8192 as the second BaseRequest argument, where several other requests here
			// pass 0.
			super("snscenter.hasNoEndLive", 8192);
	}

	@Override
	protected Api_SNSCENTER_SnsNoEndLiveResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsNoEndLiveResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsNoEndLiveResult deserialize failed.");
		}
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
