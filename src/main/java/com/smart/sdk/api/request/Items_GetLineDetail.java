/*
 * Prepares an items.getLineDetail call for one id and parses the reply into an
 * Api_ITEMS_LineDetail, returning null when parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LineDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：通过ID查询线路详情
 */
public class Items_GetLineDetail extends BaseRequest<Api_ITEMS_LineDetail> {
    public Items_GetLineDetail(long id){

        super("items.getLineDetail", 0);
        try {
            // The id is sent as decimal text under the key id, for example 5 becomes "5".
            params.put("id", String.valueOf(id));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_LineDetail getResult(JSONObject json) {
        try {
            return Api_ITEMS_LineDetail.deserialize(json);
        } catch (Exception e) {
            // Logs the parse error and falls through to return null.
            logger.error(e, "Api_ITEMS_LineDetail deserialize failed.");
        }
        return null;
    }
}
