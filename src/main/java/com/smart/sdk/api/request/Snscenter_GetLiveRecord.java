/*
 * Asks snscenter.getLiveRecord for one live id and maps the JSON reply into an
 * Api_SNSCENTER_SnsLiveRecordResult, or null when that mapping throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetLiveRecord
 * @Description:(获取直播记录)
 */
public class Snscenter_GetLiveRecord extends BaseRequest<Api_SNSCENTER_SnsLiveRecordResult> {

    
    public Snscenter_GetLiveRecord(long liveId ){
        super("snscenter.getLiveRecord", 0);
        try {
    	    // liveId is converted with String.valueOf, so its text form is whatever the long
    	    // holds, including 0 or negatives.
    	    params.put("liveId",String.valueOf(liveId));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        // Reports the inherited response code unchanged.
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_SnsLiveRecordResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_SnsLiveRecordResult result=Api_SNSCENTER_SnsLiveRecordResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_SnsLiveRecordResult deserialize failed.");
            return null;
        }
    }
}
