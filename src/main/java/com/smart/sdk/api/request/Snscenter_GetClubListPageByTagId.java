/*
 * Builds the snscenter.getClubListPageByTagId call from a page descriptor and a tag id and maps
 * the JSON reply into an Api_SNSCENTER_ClubInfoList. It sends the same parameter names as
 * Snscenter_GetAllLiveListPage but under a different method and result type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetClubListPageByTagId
 * @Description:(根据标签查询俱乐部列表)
 */
public class Snscenter_GetClubListPageByTagId extends BaseRequest<Api_SNSCENTER_ClubInfoList> {

    
    public Snscenter_GetClubListPageByTagId(Api_SNSCENTER_PageInfo pageInfo,
    										long tagId ){
        super("snscenter.getClubListPageByTagId", 0);
        try {
            params.put("pageInfo",pageInfo.serialize().toString());
    	    // tagId becomes decimal text, so 7 is sent as "7".
    	    params.put("tagId",String.valueOf(tagId));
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
            // null marks a reply that could not be mapped.
            return null;
        }
    }
}
