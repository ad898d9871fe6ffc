/*
 * Builds the snscenter.getMyClubInfoList call from a page descriptor and a creator id and maps the
 * JSON reply into an Api_SNSCENTER_ClubInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetMyClubInfoList
 * @Description:(获取我的俱乐部分页列表)
 */
public class Snscenter_GetMyClubInfoList extends BaseRequest<Api_SNSCENTER_ClubInfoList> {

    
    public Snscenter_GetMyClubInfoList(Api_SNSCENTER_PageInfo pageInfo,
    										long createId ){
        super("snscenter.getMyClubInfoList", 0);
        try {
            // Serialization of the page descriptor runs first, so if it fails or pageInfo is null,
            // createId is never stored and LocalException 1020 is thrown.
            params.put("pageInfo",pageInfo.serialize().toString());
    	    // createId is sent as decimal text, e.g. 55 as "55".
    	    params.put("createId",String.valueOf(createId));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_ClubInfoList getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_ClubInfoList result=Api_SNSCENTER_ClubInfoList.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_ClubInfoList deserialize failed.");
            // A reply that cannot be mapped gives null here rather than an exception.
            return null;
        }
    }
}
