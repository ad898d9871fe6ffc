/*
 * Builds a "snscenter.queryMyLivePageByUserId" call. The constructor sends the serialized personal
 * live page query, and getResult deserializes the returned page. Serialization problems throw
 * LocalException with 1020, while deserialization problems are logged and produce null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsMyLivePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsMyLivePageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询自己直播列表
 */
public class Snscenter_QueryMyLivePageByUserId extends BaseRequest<Api_SNSCENTER_SnsMyLivePageResult>  
{
	public Snscenter_QueryMyLivePageByUserId(Api_SNSCENTER_SnsMyLivePageQuery snsMyLivePageQuery)
	{
			// Passes 8192 here, while the home live page request passes 0.
			super("snscenter.queryMyLivePageByUserId", 8192);
			try
			{
				this.params.put("snsMyLivePageQuery", snsMyLivePageQuery.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SnsMyLivePageResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsMyLivePageResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsMyLivePageResult deserialize failed.");
		}
		// Reached only after deserialize threw and the error was logged.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
