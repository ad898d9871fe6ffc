/*
 * Builds a "snscenter.getUserSuperbList" service call. The constructor stores the serialized query
 * as a request parameter, and getResult turns the returned JSON data into a result object.
 * Serialization failures surface at construction as LocalException, while deserialization failures
 * are logged and yield null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 精品列表
 */
public class Snscenter_GetUserSuperbList extends BaseRequest<Api_SNSCENTER_SnsSuperbListResult>  
{
	public Snscenter_GetUserSuperbList(Api_SNSCENTER_SnsSuperbListQuery snsSuperbListQuery)
	{
			super("snscenter.getUserSuperbList", 0);
			try
			{
				// The query travels as JSON text under the key snsSuperbListQuery. A null query
				// throws NullPointerException here, and the catch below wraps that too.
				this.params.put("snsSuperbListQuery", snsSuperbListQuery.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SnsSuperbListResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SnsSuperbListResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SnsSuperbListResult deserialize failed.");
		}
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
