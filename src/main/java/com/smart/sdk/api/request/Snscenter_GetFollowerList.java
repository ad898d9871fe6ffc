/*
 * Sends the snscenter.getFollowerList call with a follow-query object and maps the JSON reply into
 * an Api_SNSCENTER_FollowUserPageListResult. It differs from Snscenter_GetFansList only in method
 * name and in the parameter key.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_FollowPageQueryInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowUserPageListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetFollowerList
 * @Description:(获取关注列表)
 */
public class Snscenter_GetFollowerList extends BaseRequest<Api_SNSCENTER_FollowUserPageListResult> {

    
    public Snscenter_GetFollowerList(Api_SNSCENTER_FollowPageQueryInfo followerQueryInfo ){
        super("snscenter.getFollowerList", 0);
        try {
    	    // The key here is followerQueryInfo, not fansQueryInfo, even though both requests take
    	    // the same query type.
    	    params.put("followerQueryInfo",followerQueryInfo.serialize().toString());
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        // Simply relays the code stored on the inherited response.
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_FollowUserPageListResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_FollowUserPageListResult result=Api_SNSCENTER_FollowUserPageListResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_FollowUserPageListResult deserialize failed.");
            return null;
        }
    }
}
