/*
 * Builds the "task.shareDailySteps" request with no parameters and reads its reply as a
 * share-steps result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TASK_ShareDailyStepsResult;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Task_ShareDailySteps extends BaseRequest<Api_TASK_ShareDailyStepsResult>{

	public Task_ShareDailySteps()
	{
		super("task.shareDailySteps", 8192);
	}

	@Override
	protected Api_TASK_ShareDailyStepsResult getResult(JSONObject jobj) {
		// Any exception while parsing is logged and swallowed, so callers must treat null as a
		// failed parse.
		try{
			return Api_TASK_ShareDailyStepsResult.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TASK_ShareDailyStepsResult deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
