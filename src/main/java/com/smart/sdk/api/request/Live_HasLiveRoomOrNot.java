/*
 * Prepares a live.hasLiveRoomOrNot call for one user id and parses the reply into an
 * Api_LIVE_LiveRoomHasOrNot, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_LiveRoomHasOrNot;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：检测用户是否存在直播间
 */
public class Live_HasLiveRoomOrNot extends BaseRequest<Api_LIVE_LiveRoomHasOrNot> {
    
    public Live_HasLiveRoomOrNot(long userId){
        
        super("live.hasLiveRoomOrNot", 0);
        try {
            // userId is sent as decimal text, so 88 becomes "88".
            params.put("userId", String.valueOf(userId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_LIVE_LiveRoomHasOrNot getResult(JSONObject json) {
        try {
            // Returns null after logging instead of throwing when the reply cannot be mapped.
            return Api_LIVE_LiveRoomHasOrNot.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_LIVE_LiveRoomHasOrNot deserialize failed.");
        }
        return null;
    }
}
