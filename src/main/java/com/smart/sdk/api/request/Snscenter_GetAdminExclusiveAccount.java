/*
 * Wraps the parameterless snscenter.getAdminExclusiveAccount call and decodes its reply into a
 * super user result list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SuperUserResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Snscenter_GetAdminExclusiveAccount extends BaseRequest<Api_SNSCENTER_SuperUserResultList> {
	
	public Snscenter_GetAdminExclusiveAccount() {
		super("snscenter.getAdminExclusiveAccount", 0);
		
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SuperUserResultList getResult(JSONObject response) {
		try {
			// A failed decode is logged with the type name and yields null instead of an
			// exception.
			return Api_SNSCENTER_SuperUserResultList.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SuperUserResultList deserialize failed.");
		}
		return null;
	}

}
