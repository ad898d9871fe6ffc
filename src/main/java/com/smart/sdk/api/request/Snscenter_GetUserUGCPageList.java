/*
 * Builds a "snscenter.getUserUGCPageList" call for one user's content page. The constructor sends
 * the serialized page info and the user id as text parameters. getResult deserializes the reply
 * and logs any failure and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取用户UGC列表
 */
public class Snscenter_GetUserUGCPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList>  
{
	public Snscenter_GetUserUGCPageList(Api_SNSCENTER_PageInfo pageInfo, long uId)
	{
			super("snscenter.getUserUGCPageList", 0);
			try
			{
				this.params.put("pageInfo", pageInfo.serialize().toString());
				// The id is sent as decimal text, so a uId of 1005 becomes "1005". A null pageInfo
				// fails on the line above, before uId is added.
				this.params.put("uId", String.valueOf(uId));
			}
			catch (Exception e)
			{
				// Any failure while building parameters, including a null pageInfo, becomes a
				// LocalException carrying "SERIALIZE_ERROR" and 1020.
				throw new LocalException(e, "SERIALIZE_ERROR", 1020);
			}
	}

	@Override
	protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject data)
	{
		try
		{
			return Api_SNSCENTER_UgcInfoResultList.deserialize(data);
		}
		catch (Exception e)
		{
			logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
		}
		return null;
	}

	public int handleError()
	{
		int errorCode = this.response.code;
		return errorCode;
	}
}
