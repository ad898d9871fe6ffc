/*
 * Wraps the parameterless snscenter.getAdminArticleCategory call and decodes its reply into a tag
 * result list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TagResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Snscenter_GetAdminArticleCategory extends BaseRequest<Api_SNSCENTER_TagResultList> {
	
	/**
	 * No params are put here, so there is no serialization step to wrap.
	 */
	public Snscenter_GetAdminArticleCategory() {
		super("snscenter.getAdminArticleCategory", 0);
		
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_TagResultList getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_TagResultList.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_TagResultList deserialize failed.");
		}
		return null;
	}

}
