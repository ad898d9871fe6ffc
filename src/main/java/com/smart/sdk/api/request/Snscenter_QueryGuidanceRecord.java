/*
 * Builds a "snscenter.queryGuidanceRecord" call for one id. The id is sent as text, and getResult
 * deserializes the boolean reply, logging any failure and returning null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询引导记录
 */
public class Snscenter_QueryGuidanceRecord extends BaseRequest<Api_BoolResp>  
{
	public Snscenter_QueryGuidanceRecord(long snsDid)
	{
			super("snscenter.queryGuidanceRecord", 0);
			try
			{
				// Converts the long to decimal text, so an snsDid of 7 is sent as "7".
				this.params.put("snsDid", String.valueOf(snsDid));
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
		// A null here means the reply could not be read, not that the answer was false.
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
