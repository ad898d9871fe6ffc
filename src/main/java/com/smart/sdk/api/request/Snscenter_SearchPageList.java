/*
 * Builds a "snscenter.searchPageList" call. The constructor serializes the search query under
 * searchPageQuery, and getResult deserializes the reply into a recommendation page result rather
 * than a search-specific type. Serialization failures throw LocalException, while deserialization
 * failures are logged and give null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_SearchPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 搜索中心分页搜索
 */
public class Snscenter_SearchPageList extends BaseRequest<Api_SNSCENTER_RecommendPageResult>  
{
	public Snscenter_SearchPageList(Api_SNSCENTER_SearchPageQuery searchPageQuery)
	{
			super("snscenter.searchPageList", 0);
			try
			{
				// The query goes out as JSON text; a null query throws and is wrapped by the
				// catch.
				this.params.put("searchPageQuery", searchPageQuery.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_RecommendPageResult getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_RecommendPageResult.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_RecommendPageResult deserialize failed.");
		}
		return null;
	}

	/**
	 * Returns the response code without mapping, so a response must be present.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
