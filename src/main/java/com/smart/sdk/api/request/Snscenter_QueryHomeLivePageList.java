/*
 * Builds a "snscenter.queryHomeLivePageList" call. The constructor serializes the home live page
 * query into one parameter, and getResult deserializes the returned page. Construction throws
 * LocalException if serialization fails, while a deserialization failure is only logged and gives
 * null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsHomeLivePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsHomeLivePageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取直播列表
 */
public class Snscenter_QueryHomeLivePageList extends BaseRequest<Api_SNSCENTER_SnsHomeLivePageResult>  
{
	public Snscenter_QueryHomeLivePageList(Api_SNSCENTER_SnsHomeLivePageQuery snsHomeLivePageQuery)
	{
			super("snscenter.queryHomeLivePageList", 0);
			try
			{
				// The JSON text is stored under snsHomeLivePageQuery. A null query fails here and
				// is wrapped by the catch below.
				this.params.put("snsHomeLivePageQuery", snsHomeLivePageQuery.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SnsHomeLivePageResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsHomeLivePageResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsHomeLivePageResult deserialize failed.");
		}
		return null;
	}

	/**
	 * The response code is returned without any mapping.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
