/*
 * Queries trademanager.querySellerVoucherList with a serialized seller-voucher DTO and maps the
 * reply to an array-wrapper response of voucher templates. Unlike most requests in this package,
 * it passes 0 rather than 8192 as the base constructor's second argument.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QuerySellerVoucherDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QuerySellerVoucherList extends BaseRequest<Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp>{
	public Trademanager_QuerySellerVoucherList(Api_TRADEMANAGER_QuerySellerVoucherDTO querySellerVoucherDTO) {
		super("trademanager.querySellerVoucherList",0);
		try{
		// The DTO is captured as JSON text at construction time; a null DTO or a serialize failure
		// becomes a LocalException with code 1020.
		this.params.put("querySellerVoucherDTO", querySellerVoucherDTO.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e,"SERIALIZE_ERROR",1020);
		}
	}
	public int handleError() {
		return this.response.code;
	}
	@Override
	protected Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp getResult(JSONObject result){
		try{
			return Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp.deserialize(result);
		}catch(Exception e){
			logger.error(e,"Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp deserialize failed.");
			// Returns null on a deserialize failure, so an empty-looking result and a broken reply
			// are not distinguished by exceptions.
			return null;
		}
	}
}
