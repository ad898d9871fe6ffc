/*
 * Wraps the snscenter.delSubjectLiveInfo call, identified solely by the subject id, and decodes
 * the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DelSubjectLiveInfo extends BaseRequest<Api_BoolResp> {
	
	public Snscenter_DelSubjectLiveInfo(long subjectId) {
		super("snscenter.delSubjectLiveInfo", 8192);
		
		try {
			// Stored as decimal text under subjectId; the same SERIALIZE_ERROR wrapping as in the
			// object-taking requests applies.
			this.params.put("subjectId", subjectId + "");
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject response) {
		try {
			return Api_BoolResp.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

}
