/*
 * Sends the snscenter.getRecommendPageList call with one Api_SNSCENTER_RecommendPageQuery and maps
 * the JSON reply into an Api_SNSCENTER_RecommendPageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetRecommendPageList
 * @Description:(推荐页面展示)
 */
public class Snscenter_GetRecommendPageList extends BaseRequest<Api_SNSCENTER_RecommendPageResult> {

    
    public Snscenter_GetRecommendPageList(Api_SNSCENTER_RecommendPageQuery recommendPageQuery ){
        super("snscenter.getRecommendPageList", 0);
        try {
    	    // The query object is serialized to JSON text under recommendPageQuery; any failure,
    	    // including a null query, becomes LocalException with code 1020.
    	    params.put("recommendPageQuery",recommendPageQuery.serialize().toString());
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        // Gives callers the code carried on the inherited response.
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_RecommendPageResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_RecommendPageResult result=Api_SNSCENTER_RecommendPageResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_RecommendPageResult deserialize failed.");
            // A reply that does not deserialize produces null after the error is logged.
            return null;
        }
    }
}
