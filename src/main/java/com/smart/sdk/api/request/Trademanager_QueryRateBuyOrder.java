/*
 * Requests trademanager.queryRateBuyOrder for one order id and maps the reply to an order detail
 * result. A JSON object that fails to deserialize is logged and turned into a null result rather
 * than an exception.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryRateBuyOrder extends BaseRequest<Api_TRADEMANAGER_OrderDetailResult>{
	public Trademanager_QueryRateBuyOrder(long bizOrderId) {
		super("trademanager.queryRateBuyOrder",8192);
		try{
		// The long id is stringified because every parameter value placed in params here is text.
		this.params.put("bizOrderId", String.valueOf(bizOrderId));
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_TRADEMANAGER_OrderDetailResult getResult(JSONObject result){
		try{
			return Api_TRADEMANAGER_OrderDetailResult.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_TRADEMANAGER_OrderDetailResult deserialize failed.");
			return null;
		}
	}
}
