/*
 * Prepares a live.userGetIMAddress call. It serializes the address parameters to a JSON string and
 * parses the reply into an Api_LIVE_MsgServerAddrResult, returning null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrParam;
import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：客户端获取消息服务器地址
 */
public class Live_UserGetIMAddress extends BaseRequest<Api_LIVE_MsgServerAddrResult> {
    public Live_UserGetIMAddress(Api_LIVE_MsgServerAddrParam msgServerAddrParam){

        // Passes 8192 as the second constructor argument, as Items_GetFastConsultItem does, while
        // the other requests pass 0.
        super("live.userGetIMAddress", 8192);
        try {
            // A null msgServerAddrParam throws NullPointerException from serialize(), and the
            // catch rethrows it as LocalException.
            params.put("msgServerAddrParam", msgServerAddrParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_LIVE_MsgServerAddrResult getResult(JSONObject json) {
        try {
            return Api_LIVE_MsgServerAddrResult.deserialize(json);
        } catch (Exception e) {
            // The parse error is logged, and the method then returns null.
            logger.error(e, "Api_LIVE_MsgServerAddrResult deserialize failed.");
        }
        return null;
    }
}
