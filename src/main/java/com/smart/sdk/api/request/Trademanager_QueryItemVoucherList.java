/*
 * Lists voucher templates for an item via "trademanager.queryItemVoucherList". The query DTO is
 * serialized to a JSON string under one key, and getResult maps the reply to an array response of
 * voucher-template results. It passes 0, not 8192, as the base constructor's second argument.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryItemVoucherDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryItemVoucherList extends BaseRequest<Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp> {
    public Trademanager_QueryItemVoucherList(Api_TRADEMANAGER_QueryItemVoucherDTO queryItemVoucherDTO) {
        super("trademanager.queryItemVoucherList", 0);
        try {
            // A null DTO fails on serialize() inside the try and surfaces as the LocalException
            // below.
            params.put("queryItemVoucherDTO", queryItemVoucherDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp deserialize failed.");
            return null;
        }
    }
}
