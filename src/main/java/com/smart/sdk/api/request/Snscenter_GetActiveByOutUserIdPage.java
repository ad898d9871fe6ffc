/*
 * Wraps the snscenter.getActiveByOutUserIdPage call for one page of results: the page info goes in
 * as JSON text, the club id as decimal text, and the reply decodes to a club member info list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubMemberInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActiveByOutUserIdPage extends BaseRequest<Api_SNSCENTER_ClubMemberInfoList> {
	
	public Snscenter_GetActiveByOutUserIdPage(Api_SNSCENTER_PageInfo pageInfo, long clubId) {
		super("snscenter.getActiveByOutUserIdPage", 0);
		
		try {
			// The page info is serialized first, so a null pageInfo fails before clubId is stored.
			this.params.put("pageInfo", pageInfo.serialize().toString());
			this.params.put("clubId", clubId + "");
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_ClubMemberInfoList getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_ClubMemberInfoList.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_ClubMemberInfoList deserialize failed.");
		}
		return null;
	}

}
