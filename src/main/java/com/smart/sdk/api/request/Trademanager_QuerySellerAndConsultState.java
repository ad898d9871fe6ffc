/*
 * Sends a seller-and-consult-state query to trademanager.querySellerAndConsultState and maps the
 * reply to the matching state result. The query object is serialized to JSON text in the
 * constructor, so it must be fully filled in before construction, because later changes to it are
 * not sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QuerySellerAndConsultStateParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_SellerAndConsultStateResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QuerySellerAndConsultState extends BaseRequest<Api_TRADEMANAGER_SellerAndConsultStateResult>{
	public Trademanager_QuerySellerAndConsultState(Api_TRADEMANAGER_QuerySellerAndConsultStateParam querySellerAndConsultStateParam) {
		super("trademanager.querySellerAndConsultState",8192);
		try{
		// A null param object throws a NullPointerException inside the try, which is rethrown as
		// the SERIALIZE_ERROR LocalException.
		this.params.put("querySellerAndConsultStateParam", querySellerAndConsultStateParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_TRADEMANAGER_SellerAndConsultStateResult getResult(JSONObject result){
		try{
			return Api_TRADEMANAGER_SellerAndConsultStateResult.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_TRADEMANAGER_SellerAndConsultStateResult deserialize failed.");
			// A null here means the reply could not be deserialized, and the cause appears only in
			// the log.
			return null;
		}
	}
}
