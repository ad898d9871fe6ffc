/*
 * Builds the "trademanager.buyerConfirmGoodsDeliveried" request from a single order id and reads
 * the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_BuyerConfirmGoodsDeliveried extends BaseRequest<Api_BoolResp>{

	public Trademanager_BuyerConfirmGoodsDeliveried(long bizOrderId)
	{
		super("trademanager.buyerConfirmGoodsDeliveried", 8192);
		try {
			// The long id is converted to decimal text first, as every parameter in these requests
			// is put as a string.
			params.put("bizOrderId", String.valueOf(bizOrderId));
		}
		catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_BoolResp getResult(JSONObject jobj) {
		try{
			return Api_BoolResp.deserialize(jobj);
		}
		catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}

	public int handleError()
	{
		return response.code;
	}

}
