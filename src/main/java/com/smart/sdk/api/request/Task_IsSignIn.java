/*
 * Builds the parameterless "task.isSignIn" request, whose reply is read as a boolean response; a
 * failed deserialization is logged and yields null instead of an exception.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Task_IsSignIn extends BaseRequest<Api_BoolResp>{

	public Task_IsSignIn()
	{
		super("task.isSignIn", 8192);
	}

	@Override
	protected Api_BoolResp getResult(JSONObject jobj) {
		try{
			return Api_BoolResp.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
