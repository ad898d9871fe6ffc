/*
 * Wraps the snscenter.ExitClubMember call for a single club id and decodes the reply into a club
 * member info object rather than a boolean.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubMemberInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_ExitClubMember extends BaseRequest<Api_SNSCENTER_ClubMemberInfo> {
	
	public Snscenter_ExitClubMember(long clubId) {
		super("snscenter.ExitClubMember", 8192);
		
		try {
			this.params.put("clubId", clubId + "");
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_ClubMemberInfo getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_ClubMemberInfo.deserialize(response);
		} catch (Exception e) {
			// On a decode failure the error is logged and the method falls through to return null.
			logger.error(e, "Api_SNSCENTER_ClubMemberInfo deserialize failed.");
		}
		return null;
	}

}
