/*
 * Builds a "snscenter.publishNewSubjectLive" call. It sends the serialized live subject and reads
 * back the same subject detail type that the dynamic-post request returns. A deserialization
 * failure is logged and yields null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectDetail;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectLive;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 发布直播信息，返回帖子
 */
public class Snscenter_PublishNewSubjectLive extends BaseRequest<Api_SNSCENTER_SubjectDetail>  
{
	public Snscenter_PublishNewSubjectLive(Api_SNSCENTER_SubjectLive subjectInfo)
	{
			super("snscenter.publishNewSubjectLive", 8192);
			try
			{
				// Uses the same subjectInfo key as the dynamic-post request but serializes a
				// different type.
				this.params.put("subjectInfo", subjectInfo.serialize().toString());
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_SubjectDetail getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_SubjectDetail.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_SubjectDetail deserialize failed.");
		}
		return null;
	}

	/**
	 * Returns this.response.code directly, so a response must already be stored.
	 */
	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
