/*
 * Wraps the sellerAdmin.publishService call, sending the whole service object as JSON text under
 * publishServiceDO and reading the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SELLERADMIN_PublishServiceDO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class SellerAdmin_PublishService extends BaseRequest<Api_BoolResp> {
	
	public SellerAdmin_PublishService(Api_SELLERADMIN_PublishServiceDO publishServiceDO) {
		super("sellerAdmin.publishService", 8192);
		
		try {
			this.params.put("publishServiceDO", publishServiceDO.serialize().toString());
		} catch (Exception e) {
			// Any serialize failure, including the NullPointerException from a null argument,
			// leaves the constructor as a LocalException tagged SERIALIZE_ERROR with 1020.
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject response) {
		try {
			return Api_BoolResp.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

}
