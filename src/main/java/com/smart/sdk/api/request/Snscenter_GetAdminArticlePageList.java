/*
 * Wraps the snscenter.getAdminArticlePageList call: a single article page query object, serialized
 * to JSON text under articlePageQuery, carries every argument, and the reply decodes to an article
 * result list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ArticlePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAdminArticlePageList extends BaseRequest<Api_SNSCENTER_ArticleResultList> {
	
	public Snscenter_GetAdminArticlePageList(Api_SNSCENTER_ArticlePageQuery articlePageQuery) {
		super("snscenter.getAdminArticlePageList", 0);
		
		try {
			this.params.put("articlePageQuery", articlePageQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_ArticleResultList getResult(JSONObject response) {
		try {
			// If the reply JSON does not match the list type, the exception is logged and null is
			// returned.
			return Api_SNSCENTER_ArticleResultList.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_ArticleResultList deserialize failed.");
		}
		return null;
	}

}
