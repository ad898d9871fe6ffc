/*
 * Builds a "snscenter.searchHotTopicPageList" call. The constructor serializes the topic page
 * query into one parameter, and getResult deserializes the topic list. It takes the same query and
 * result types as the title search request, differing only in the service method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 搜索热门话题列表
 */
public class Snscenter_SearchHotTopicPageList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList>  
{
	public Snscenter_SearchHotTopicPageList(Api_SNSCENTER_TopicPageQuery topicPageQuery)
	{
			super("snscenter.searchHotTopicPageList", 8192);
			try
			{
				// A null query fails here and is rethrown as LocalException with "SERIALIZE_ERROR"
				// and 1020.
				this.params.put("topicPageQuery", topicPageQuery.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_TopicInfoResultList getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_TopicInfoResultList.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_TopicInfoResultList deserialize failed.");
		}
		// Reached only when deserialize threw, after logging.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
