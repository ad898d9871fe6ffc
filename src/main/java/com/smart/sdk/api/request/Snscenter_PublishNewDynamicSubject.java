/*
 * Builds a "snscenter.publishNewDynamicSubject" call. The constructor serializes the subject into
 * the subjectInfo parameter, and getResult maps the returned JSON to subject details.
 * Serialization errors throw LocalException at construction, while deserialization errors are
 * logged and give null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectDetail;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectDynamic;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 发布动态帖子
 */
public class Snscenter_PublishNewDynamicSubject extends BaseRequest<Api_SNSCENTER_SubjectDetail>  
{
	public Snscenter_PublishNewDynamicSubject(Api_SNSCENTER_SubjectDynamic subjectInfo)
	{
			super("snscenter.publishNewDynamicSubject", 8192);
			try
			{
				// A null subjectInfo throws NullPointerException here, which the catch turns into
				// a LocalException with 1020.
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
		// Callers must check for null, because a malformed reply never throws from here.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
