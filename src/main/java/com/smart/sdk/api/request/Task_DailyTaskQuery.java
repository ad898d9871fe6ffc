/*
 * Builds the "task.dailyTaskQuery" request: the constructor turns the two page numbers into string
 * parameters, getResult maps the reply JSON to a daily task query result, and handleError exposes
 * the response code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TASK_DailyTaskQueryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Task_DailyTaskQuery extends BaseRequest<Api_TASK_DailyTaskQueryResult>{

	public Task_DailyTaskQuery(int pageNo, int pageSize)
	{
		super("task.dailyTaskQuery", 8192);
		try {
			// Both page values are stored as decimal text, e.g. pageNo 3 becomes "3".
			params.put("pageNo", String.valueOf(pageNo));
			params.put("pageSize", String.valueOf(pageSize));
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TASK_DailyTaskQueryResult getResult(JSONObject jobj) {
		try{
			return Api_TASK_DailyTaskQueryResult.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_TASK_DailyTaskQueryResult deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
