/*
 * Calls trademanager.queryUserRecentSportsOrder with no parameters of its own and maps the reply
 * to a single detail order.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_DetailOrder;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Trademanager_QueryUserRecentSportsOrder extends BaseRequest<Api_TRADEMANAGER_DetailOrder>{
	public Trademanager_QueryUserRecentSportsOrder() {
		// No params are put, so nothing can fail here and no LocalException is possible from
		// construction.
		super("trademanager.queryUserRecentSportsOrder",8192);
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_TRADEMANAGER_DetailOrder getResult(JSONObject result){
		try{
			return Api_TRADEMANAGER_DetailOrder.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_TRADEMANAGER_DetailOrder deserialize failed.");
			// A reply that does not deserialize is logged and yields null.
			return null;
		}
	}
}
