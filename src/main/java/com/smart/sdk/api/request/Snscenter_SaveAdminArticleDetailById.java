/*
 * Builds a "snscenter.saveAdminArticleDetailById" call. The constructor serializes the article
 * info into the articleInfo parameter, and getResult deserializes the boolean reply. Serialization
 * errors throw LocalException at construction, while deserialization errors are logged and give
 * null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 保存管理的资讯
 */
public class Snscenter_SaveAdminArticleDetailById extends BaseRequest<Api_BoolResp>  
{
	public Snscenter_SaveAdminArticleDetailById(Api_SNSCENTER_ArticleInfo articleInfo)
	{
			super("snscenter.saveAdminArticleDetailById", 0);
			try
			{
				// A null articleInfo throws here and is converted to LocalException by the catch.
				this.params.put("articleInfo", articleInfo.serialize().toString());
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
		return null;
	}

	/**
	 * Returns the stored response's code unchanged.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
