/*
 * Builds a "snscenter.hasNoEndBatch" call that asks about open batches for one user. The user id
 * is passed as a text parameter, and getResult deserializes the reply and returns null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsHasNoEndBatchResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 是否有未结束的批次
 */
public class Snscenter_HasNoEndBatch extends BaseRequest<Api_SNSCENTER_SnsHasNoEndBatchResult>  
{
	public Snscenter_HasNoEndBatch(long userId)
	{
			super("snscenter.hasNoEndBatch", 0);
			try
			{
				// The long id is converted to decimal text, so 42 is sent as "42".
				this.params.put("userId", String.valueOf(userId));
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SnsHasNoEndBatchResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsHasNoEndBatchResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsHasNoEndBatchResult deserialize failed.");
		}
		// Reached only when deserialize threw, after the failure has been logged.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
