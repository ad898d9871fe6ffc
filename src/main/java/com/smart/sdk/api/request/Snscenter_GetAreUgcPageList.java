/*
 * Sends the snscenter.getAreUgcPageList call with one page descriptor and maps the JSON reply into
 * an Api_SNSCENTER_UgcInfoResultList. The page descriptor travels as its serialized JSON text.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetAreUgcPageList
 * @Description:(获取分区根据分区下关联的ugc列表)
 */
public class Snscenter_GetAreUgcPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {

   
    public Snscenter_GetAreUgcPageList(Api_SNSCENTER_PageInfo pageInfo ){
        super("snscenter.getAreUgcPageList", 0);
        try {
            // Any failure while serializing, including a null pageInfo, surfaces as a
            // LocalException with code 1020.
            params.put("pageInfo",pageInfo.serialize().toString());
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_UgcInfoResultList result=Api_SNSCENTER_UgcInfoResultList.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
            // Returning null instead of throwing leaves the caller to check the result before use.
            return null;
        }
    }
}
