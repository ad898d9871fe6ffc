/*
 * Wraps the snscenter.getActivityMemberList call, which takes an id and page info in that order,
 * and decodes the reply into a member page info object.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActiveMemberPageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActivityMemberList extends BaseRequest<Api_SNSCENTER_SnsActiveMemberPageInfo> {
	
	public Snscenter_GetActivityMemberList(long id, Api_SNSCENTER_PageInfo pageInfo) {
		super("snscenter.getActivityMemberList", 0);
		
		try {
			// Here the id is stored before pageInfo is serialized, so a page info that fails to
			// serialize throws after id has already been put.
			this.params.put("id", id + "");
			this.params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SnsActiveMemberPageInfo getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_SnsActiveMemberPageInfo.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SnsActiveMemberPageInfo deserialize failed.");
		}
		return null;
	}

}
