/*
 * Sends the snscenter.getRecommendLikePageList call with one Api_SNSCENTER_RecLikePageQuery and
 * maps the JSON reply into an Api_SNSCENTER_RecommendPageResult, the same result type as
 * Snscenter_GetRecommendPageList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_RecLikePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetRecommendLikePageList
 * @Description:(更多推荐猜你喜欢列表)
 */
public class Snscenter_GetRecommendLikePageList extends BaseRequest<Api_SNSCENTER_RecommendPageResult> {

    
    public Snscenter_GetRecommendLikePageList(Api_SNSCENTER_RecLikePageQuery recLikePageQuery ){
        super("snscenter.getRecommendLikePageList", 0);
        try {
    	    // The whole query is sent as one serialized JSON string under recLikePageQuery; a null
    	    // query ends in LocalException 1020.
    	    params.put("recLikePageQuery",recLikePageQuery.serialize().toString());
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_RecommendPageResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_RecommendPageResult result=Api_SNSCENTER_RecommendPageResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_RecommendPageResult deserialize failed.");
            // Returning null keeps a malformed reply from throwing into the caller.
            return null;
        }
    }
}
