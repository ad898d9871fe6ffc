/*
 * Builds the snscenter.getClubInfoListByClubNamePage call from a page descriptor plus a club name
 * and maps the JSON reply into an Api_SNSCENTER_ClubInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetClubInfoListByClubNamePage
 * @Description:(根据俱乐部名称获取俱乐部列表)
 */
public class Snscenter_GetClubInfoListByClubNamePage extends BaseRequest<Api_SNSCENTER_ClubInfoList> {

   
    public Snscenter_GetClubInfoListByClubNamePage(Api_SNSCENTER_PageInfo pageInfo,
    										String clubName ){
        super("snscenter.getClubInfoListByClubNamePage", 0);
        try {
            // pageInfo is serialized before clubName is stored, so a null pageInfo aborts with
            // LocalException 1020 and clubName is never added.
            params.put("pageInfo",pageInfo.serialize().toString());
    	    // Unlike the page descriptor, the name is stored as given, with no serialization or
    	    // trimming.
    	    params.put("clubName",clubName);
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
            return null;
        }
    }
}
