/*
 * Builds a "snscenter.saveUserCorrelation" call. The constructor sends the serialized correlation
 * under userCorrelation, and getResult deserializes the boolean reply. Construction fails with
 * LocalException if serialization throws, while a deserialization failure is logged and returns
 * null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_UserCorrelation;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 保存用户关联
 */
public class Snscenter_SaveUserCorrelation extends BaseRequest<Api_BoolResp>  
{
	public Snscenter_SaveUserCorrelation(Api_SNSCENTER_UserCorrelation userCorrelation)
	{
			super("snscenter.saveUserCorrelation", 0);
			try
			{
				// The object is sent as JSON text, not as separate fields.
				this.params.put("userCorrelation", userCorrelation.serialize().toString());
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
		// Callers get null, not false, when the reply cannot be read.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
