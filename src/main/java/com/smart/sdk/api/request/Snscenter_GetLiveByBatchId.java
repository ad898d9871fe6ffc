/*
 * Asks snscenter.getLiveByBatchId for one batch id and maps the JSON reply into an
 * Api_SNSCENTER_SnsLiveBatchRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveBatchRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetLiveByBatchId
 * @Description:(根据批次ID查询)
 */
public class Snscenter_GetLiveByBatchId extends BaseRequest<Api_SNSCENTER_SnsLiveBatchRecordResult> {

    
    public Snscenter_GetLiveByBatchId(long batchId ){
        super("snscenter.getLiveByBatchId", 0);
        try {
    	    // batchId is the only parameter and is sent as decimal text, e.g. 123456789012 becomes
    	    // "123456789012", since the full long is printed.
    	    params.put("batchId",String.valueOf(batchId));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_SnsLiveBatchRecordResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_SnsLiveBatchRecordResult result=Api_SNSCENTER_SnsLiveBatchRecordResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            // Logging here keeps the cause visible, because the caller only sees null.
            logger.error(e, "Api_SNSCENTER_SnsLiveBatchRecordResult deserialize failed.");
            return null;
        }
    }
}
