/*
 * Wraps the snscenter.getAdminArticleDetailById call, looking up one article by a string id and
 * decoding the reply into an article result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAdminArticleDetailById extends BaseRequest<Api_SNSCENTER_ArticleResult> {
	
	public Snscenter_GetAdminArticleDetailById(String articleId) {
		super("snscenter.getAdminArticleDetailById", 0);
		
		try {
			// The article id is a string, unlike the long ids of other requests, and is stored
			// without conversion.
			this.params.put("articleId", articleId);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_ArticleResult getResult(JSONObject response) {
		try {
			return Api_SNSCENTER_ArticleResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_ArticleResult deserialize failed.");
		}
		return null;
	}

}
