/*
 * Wraps the sellerAdmin.updateState call; it takes the same item query type as the publish-info
 * lookup as its only itemQueryParam argument and reads back a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SELLERADMIN_ItemQueryParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class SellerAdmin_UpdateState extends BaseRequest<Api_BoolResp> {
	
	public SellerAdmin_UpdateState(Api_SELLERADMIN_ItemQueryParam itemQueryParam) {
		super("sellerAdmin.updateState", 8192);
		
		try {
			this.params.put("itemQueryParam", itemQueryParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * Reads the code field of the inherited response object, not the JSON passed to getResult,
	 * whose parameter shadows that field.
	 */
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
