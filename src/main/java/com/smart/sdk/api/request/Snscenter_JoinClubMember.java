/*
 * Builds a "snscenter.joinClubMember" call for one club. The club id is sent as a text parameter,
 * and getResult deserializes the returned member info. A deserialization failure is logged and
 * returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubMemberInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 加入社团
 */
public class Snscenter_JoinClubMember extends BaseRequest<Api_SNSCENTER_ClubMemberInfo>  
{
	public Snscenter_JoinClubMember(long clubId)
	{
			// Uses 8192 as the second BaseRequest argument, the same value as the publish and
			// follower requests.
			super("snscenter.joinClubMember", 8192);
			try
			{
				this.params.put("clubId", String.valueOf(clubId));
			}
			catch (Exception e)
			{
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_ClubMemberInfo getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_ClubMemberInfo.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_ClubMemberInfo deserialize failed.");
		}
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		// The code is passed back as received and is not mapped.
		return errorCode;
	}
}
