/*
 * Builds a trademanager.queryOrderVoucherList call: the constructor turns the query DTO into JSON
 * text under the key queryOrderVoucherDTO, and getResult maps the returned JSON object to an order
 * voucher result. A null DTO or a failing serialize call is caught and rethrown as a
 * LocalException tagged SERIALIZE_ERROR with code 1020.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderVoucherResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryOrderVoucherDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryOrderVoucherList extends BaseRequest<Api_TRADEMANAGER_OrderVoucherResult>{
	public Trademanager_QueryOrderVoucherList(Api_TRADEMANAGER_QueryOrderVoucherDTO queryOrderVoucherDTO) {
		super("trademanager.queryOrderVoucherList",8192);
		try{
		this.params.put("queryOrderVoucherDTO", queryOrderVoucherDTO.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_TRADEMANAGER_OrderVoucherResult getResult(JSONObject result){
		try{
			return Api_TRADEMANAGER_OrderVoucherResult.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_TRADEMANAGER_OrderVoucherResult deserialize failed.");
			// Deserialization failures are logged and swallowed, so callers must expect null
			// instead of an exception.
			return null;
		}
	}
}
