/*
 * Prepares an items.getFastConsultItem call that sends the serialized consult content and reads
 * back an Api_ITEMS_ConsultInfo, or null if parsing fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ConsultContent;
import com.smart.sdk.api.resp.Api_ITEMS_ConsultInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 说明：创建商品快照
 */
public class Items_GetFastConsultItem extends BaseRequest<Api_ITEMS_ConsultInfo> {

    public Items_GetFastConsultItem(Api_ITEMS_ConsultContent consultContent){

        // The other requests shown here pass 0 as the second constructor argument; this one passes
        // 8192.
        super("items.getFastConsultItem", 8192);
        try {
            // A null consultContent fails here with NullPointerException, which is rethrown as
            // LocalException.
            params.put("consultContent", consultContent.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

	@Override
    protected Api_ITEMS_ConsultInfo getResult(JSONObject json) {
        try {
            return Api_ITEMS_ConsultInfo.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ConsultInfo deserialize failed.");
        }
        return null;
    }
}
