/*
 * Builds a "snscenter.getUserVideoPageList" call. The constructor serializes the page info into
 * the only request parameter, and getResult maps the returned JSON data to a video page result. A
 * failed deserialization is logged and gives null rather than an exception.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UserVideoPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页获取用户视频列表
 */
public class Snscenter_GetUserVideoPageList extends BaseRequest<Api_SNSCENTER_UserVideoPageResult>  
{
	public Snscenter_GetUserVideoPageList(Api_SNSCENTER_PageInfo pageInfo)
	{
			super("snscenter.getUserVideoPageList", 0);
			try
			{
				// Sends no user id, unlike the UGC page request that also takes pageInfo.
				this.params.put("pageInfo", pageInfo.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_UserVideoPageResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_UserVideoPageResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_UserVideoPageResult deserialize failed.");
		}
		return null;
	}

	/**
	 * Returns the stored response's code unchanged, so it can only be called once this.response
	 * has been set.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
