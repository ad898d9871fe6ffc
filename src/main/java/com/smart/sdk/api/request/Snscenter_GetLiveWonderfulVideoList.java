/*
 * Sends the snscenter.getLiveWonderfulVideoList call with a single query object and maps the JSON
 * reply into an Api_SNSCENTER_SnsLiveWonderfulVideoResult. Every criterion travels inside that one
 * serialized query rather than as separate parameters.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveWonderfulVideoQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveWonderfulVideoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetLiveWonderfulVideoList
 * @Description:(根据条件查询精彩视频列表)
 */
public class Snscenter_GetLiveWonderfulVideoList extends BaseRequest<Api_SNSCENTER_SnsLiveWonderfulVideoResult> {

    
    public Snscenter_GetLiveWonderfulVideoList(Api_SNSCENTER_SnsLiveWonderfulVideoQuery snsLiveWonderfulVideoQuery ){
        super("snscenter.getLiveWonderfulVideoList", 0);
        try {
    	    // The query's serialize() output is stored as a JSON string; a null query throws here
    	    // and becomes LocalException code 1020.
    	    params.put("snsLiveWonderfulVideoQuery",snsLiveWonderfulVideoQuery.serialize().toString());
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_SnsLiveWonderfulVideoResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_SnsLiveWonderfulVideoResult result=Api_SNSCENTER_SnsLiveWonderfulVideoResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_SnsLiveWonderfulVideoResult deserialize failed.");
            // null signals that the reply body could not be turned into the result type.
            return null;
        }
    }
}
