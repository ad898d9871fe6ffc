/*
 * Builds a "snscenter.searchTopicTitlePageList" call. It uses the same topic page query and topic
 * list result as the hot topic search, with its own service method name. Serialization errors
 * throw LocalException from the constructor, while deserialization errors are logged and return
 * null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TopicInfoResultList;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 搜索标题和话题相关列表
 */
public class Snscenter_SearchTopicTitlePageList extends BaseRequest<Api_SNSCENTER_TopicInfoResultList>  
{
	public Snscenter_SearchTopicTitlePageList(Api_SNSCENTER_TopicPageQuery topicPageQuery)
	{
			super("snscenter.searchTopicTitlePageList", 8192);
			try
			{
				// Stored under the same topicPageQuery key as the hot topic search.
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
		return null;
	}

	/**
	 * The code comes straight from this.response and is not mapped.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
