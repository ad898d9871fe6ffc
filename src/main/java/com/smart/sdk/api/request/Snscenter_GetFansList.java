/*
 * Sends the snscenter.getFansList call with one follow-query object and maps the JSON reply into
 * an Api_SNSCENTER_FollowUserPageListResult, the same types Snscenter_GetFollowerList uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_FollowPageQueryInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowUserPageListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetFansList
 * @Description:(获取粉丝列表)
 */
public class Snscenter_GetFansList extends BaseRequest<Api_SNSCENTER_FollowUserPageListResult> {

    
    public Snscenter_GetFansList(Api_SNSCENTER_FollowPageQueryInfo fansQueryInfo ){
        super("snscenter.getFansList", 0);
        try {
    	    // The query goes out under the key fansQueryInfo as serialized JSON text; a null query
    	    // or a serialization failure becomes LocalException 1020.
    	    params.put("fansQueryInfo",fansQueryInfo.serialize().toString());
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_FollowUserPageListResult getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_FollowUserPageListResult result=Api_SNSCENTER_FollowUserPageListResult.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_FollowUserPageListResult deserialize failed.");
            // Callers receive null, not an exception, when the reply does not parse.
            return null;
        }
    }
}
