/*
 * Builds a "snscenter.snsClosedViewTopN" call. The constructor serializes the top-N query into the
 * snsClosedViewTopNQuery parameter, and getResult deserializes the returned result. A
 * serialization failure throws LocalException with 1020 at construction, while a deserialization
 * failure is logged and produces null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsClosedViewTopNQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsClosedViewTopNResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取ClosedView前N条
 */
public class Snscenter_SnsClosedViewTopN extends BaseRequest<Api_SNSCENTER_SnsClosedViewTopNResult>  
{
	public Snscenter_SnsClosedViewTopN(Api_SNSCENTER_SnsClosedViewTopNQuery snsClosedViewTopNQuery)
	{
			super("snscenter.snsClosedViewTopN", 0);
			try
			{
				// A null query throws NullPointerException here, which the catch converts to
				// LocalException.
				this.params.put("snsClosedViewTopNQuery", snsClosedViewTopNQuery.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SnsClosedViewTopNResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsClosedViewTopNResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsClosedViewTopNResult deserialize failed.");
		}
		// Null tells the caller the reply could not be read.
		return null;
	}

	/**
	 * Returns the stored response code as received.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
