/*
 * Builds the "trademanager.generateVoucher" request from a user voucher binding object, sent as
 * one serialized JSON string, and reads the reply as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserBindVoucherDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GenerateVoucher extends BaseRequest<Api_BoolResp>{

	public Trademanager_GenerateVoucher(Api_TRADEMANAGER_UserBindVoucherDTO userBindVoucherDTO)
	{
		super("trademanager.generateVoucher", 8192);
		try {
			params.put("userBindVoucherDTO", userBindVoucherDTO.serialize().toString());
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
		// Returns the inherited response code unchanged; callers can read it when getResult has
		// yielded null.
		return response.code;
	}

}
