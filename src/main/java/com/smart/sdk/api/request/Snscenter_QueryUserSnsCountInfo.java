/*
 * Builds a "snscenter.queryUserSnsCountInfo" call for one target user. The user id goes out as
 * text under theUserId, and getResult deserializes the returned counts, logging any failure and
 * returning null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsCountInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取指定用户的SNS计数信息
 */
public class Snscenter_QueryUserSnsCountInfo extends BaseRequest<Api_SNSCENTER_SnsCountInfo>  
{
	public Snscenter_QueryUserSnsCountInfo(long theUserId)
	{
			super("snscenter.queryUserSnsCountInfo", 0);
			try
			{
				// The key is theUserId, not userId, and a value of 1005 is sent as "1005".
				this.params.put("theUserId", String.valueOf(theUserId));
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SnsCountInfo getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsCountInfo.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsCountInfo deserialize failed.");
		}
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		// The code is returned as stored on the response.
		return errorCode;
	}
}
