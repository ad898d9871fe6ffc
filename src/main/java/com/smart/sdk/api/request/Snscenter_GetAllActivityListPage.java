/*
 * Wraps the snscenter.getAllActivityListPage call with three parameters (page info as JSON text, a
 * tag id as decimal text and an outType string) and decodes the reply into an active page info
 * list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAllActivityListPage extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {
	
	public Snscenter_GetAllActivityListPage(Api_SNSCENTER_PageInfo pageInfo, long tagId, String outType) {
		super("snscenter.getAllActivityListPage", 0);
		
		try {
			// Puts run in order, so a null pageInfo throws before tagId and outType are stored,
			// and the constructor ends in SERIALIZE_ERROR.
			this.params.put("pageInfo", pageInfo.serialize().toString());
			this.params.put("tagId", tagId + "");
			this.params.put("outType", outType);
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
