/*
 * Builds a paged "trademanager.getFixPlaceOrderListByBatchId" call. The constructor turns the
 * batch id and paging numbers into string entries in the inherited params, and setStatusCode can
 * add one more entry. getResult turns the returned JSON into an order list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_GetFixPlaceOrderListByBatchId extends BaseRequest<Api_TRADEMANAGER_OrderList> {
    public Trademanager_GetFixPlaceOrderListByBatchId(long batchId,int pageNo,int pageSize) {
        super("trademanager.getFixPlaceOrderListByBatchId", 8192);
        try {
            // Numbers go in as their decimal text, so batchId 42, pageNo 1 and pageSize 20 become
            // "42", "1" and "20".
            params.put("batchId", String.valueOf(batchId));
            params.put("pageNo", String.valueOf(pageNo));
            params.put("pageSize", String.valueOf(pageSize));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setStatusCode(String statusCode) {
        try {
            // statusCode is sent only if this setter is called; the constructor never adds it.
            params.put("statusCode", statusCode);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_TRADEMANAGER_OrderList getResult(JSONObject data){
        try {
            return Api_TRADEMANAGER_OrderList.deserialize(data);
        } catch (Exception e) {
            logger.error(e, "Api_TRADEMANAGER_OrderList deserialize failed.");
            return null;
        }
    }
}
