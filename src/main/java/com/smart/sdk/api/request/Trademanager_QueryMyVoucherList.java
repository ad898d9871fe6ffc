/*
 * Lists vouchers via "trademanager.queryMyVoucherList": the query DTO is flattened to one JSON
 * string param, and the reply is deserialized into an array response of voucher results.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryMyVoucherDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryMyVoucherList extends BaseRequest<Api_TRADEMANAGER_VoucherResult_ArrayResp> {
    public Trademanager_QueryMyVoucherList(Api_TRADEMANAGER_QueryMyVoucherDTO queryMyVoucherDTO) {
        super("trademanager.queryMyVoucherList", 8192);
        try {
            params.put("queryMyVoucherDTO", queryMyVoucherDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_VoucherResult_ArrayResp getResult(JSONObject data){
        try {
            // When the reply cannot be mapped, the error is logged and null is returned, so a
            // failed mapping reaches the caller as null rather than as an exception.
            return Api_TRADEMANAGER_VoucherResult_ArrayResp.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_VoucherResult_ArrayResp deserialize failed.");
            return null;
        }
    }
}
