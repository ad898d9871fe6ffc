/*
 * Wraps the snscenter.getActivityListByTitlePage call, which takes paging values plus a title
 * string, and decodes the reply into an active page info list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActivityListByTitlePage extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {
	
	public Snscenter_GetActivityListByTitlePage(Api_SNSCENTER_PageInfo pageInfo, String title) {
		super("snscenter.getActivityListByTitlePage", 0);
		
		try {
			this.params.put("pageInfo", pageInfo.serialize().toString());
			// The title string is stored as passed, after the page info; a failure in either put
			// is wrapped as SERIALIZE_ERROR.
			this.params.put("title", title);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsActivePageInfoList getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_SnsActivePageInfoList.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsActivePageInfoList deserialize failed.");
		}
		return null;
	}

}
