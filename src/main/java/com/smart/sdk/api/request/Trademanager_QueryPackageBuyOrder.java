/*
 * Requests trademanager.queryPackageBuyOrder for a single order id and maps the reply to a package
 * detail result. getResult logs the failure and returns null when the JSON cannot be deserialized.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PackageDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryPackageBuyOrder extends BaseRequest<Api_TRADEMANAGER_PackageDetailResult>{
	public Trademanager_QueryPackageBuyOrder(long bizOrderId) {
		super("trademanager.queryPackageBuyOrder",8192);
		try{
		// The id travels as decimal text, so an id of 1024 becomes the parameter value "1024".
		this.params.put("bizOrderId", String.valueOf(bizOrderId));
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_TRADEMANAGER_PackageDetailResult getResult(JSONObject result){
		try{
			return Api_TRADEMANAGER_PackageDetailResult.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_TRADEMANAGER_PackageDetailResult deserialize failed.");
			return null;
		}
	}
}
