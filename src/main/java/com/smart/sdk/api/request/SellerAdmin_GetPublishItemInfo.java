/*
 * Wraps the sellerAdmin.getPublishItemInfo call: the constructor stores the item query as JSON
 * text under itemQueryParam, and getResult maps the reply JSON to a PublishServiceDO.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.api.resp.Api_SELLERADMIN_PublishServiceDO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class SellerAdmin_GetPublishItemInfo extends BaseRequest<Api_SELLERADMIN_PublishServiceDO> {
	
	public SellerAdmin_GetPublishItemInfo(Api_SELLERADMIN_ItemQueryParam itemQueryParam) {
		super("sellerAdmin.getPublishItemInfo", 8192);
		
		try {
			this.params.put("itemQueryParam", itemQueryParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_SELLERADMIN_PublishServiceDO getResult(JSONObject response) {
		try {
			return Api_SELLERADMIN_PublishServiceDO.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_SELLERADMIN_PublishServiceDO deserialize failed.");
		}
		// A deserialize failure is logged, not thrown, so this null is what callers get for a
		// reply that cannot be read.
		return null;
	}

}
