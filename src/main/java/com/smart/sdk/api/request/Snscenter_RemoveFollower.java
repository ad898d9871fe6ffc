/*
 * Builds a "snscenter.removeFollower" call for one followed user. The id is sent as a text
 * parameter, and getResult deserializes a boolean reply, logging any failure and returning null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 取关用户
 */
public class Snscenter_RemoveFollower extends BaseRequest<Api_BoolResp>  
{
	public Snscenter_RemoveFollower(long followedUserId)
	{
			super("snscenter.removeFollower", 8192);
			try
			{
				// Sends followedUserId as decimal text, so 300 becomes "300".
				this.params.put("followedUserId", String.valueOf(followedUserId));
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject data)
	{
		try
		{
			return Api_BoolResp.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		// Null signals an unreadable reply, not a failed unfollow.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
