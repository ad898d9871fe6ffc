/*
 * Pages through buyer orders via "trademanager.pageQueryBizOrderForBuyer". The constructor sends
 * no params, and each of the four setters adds one optional filter or paging value to params. A
 * value whose setter is never called is not added by this class. getResult maps the reply into an
 * order list, the same result type as the batch-id order query.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageQueryBizOrderForBuyer extends BaseRequest<Api_TRADEMANAGER_OrderList> {
    public Trademanager_PageQueryBizOrderForBuyer() {
        super("trademanager.pageQueryBizOrderForBuyer", 8192);

    }

    public void setTypeCode(String typeCode) {
        try {
            params.put("typeCode", typeCode);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setStatusCode(String statusCode) {
        try {
            params.put("statusCode", statusCode);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setPageNo(int pageNo) {
        try {
            // Paging numbers go in as text, so setPageNo(2) with setPageSize(10) sends "2" and
            // "10"; nothing here checks that either is positive.
            params.put("pageNo", String.valueOf(pageNo));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setPageSize(int pageSize) {
        try {
            params.put("pageSize", String.valueOf(pageSize));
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
