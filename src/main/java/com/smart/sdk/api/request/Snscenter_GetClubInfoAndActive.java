/*
 * Asks snscenter.getClubInfoAndActive for one club id and maps its JSON reply into an
 * Api_SNSCENTER_SnsActivePageInfoList. It uses the same result type and parameter name as
 * Snscenter_GetClubInfo under a different method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetClubInfoAndActive
 * @Description:(会员详情页面获取会员信息会员活动)
 */
public class Snscenter_GetClubInfoAndActive extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {

    
    public Snscenter_GetClubInfoAndActive(long clubId ){
        super("snscenter.getClubInfoAndActive", 0);
        try {
    	    // Only the club id is sent; String.valueOf cannot fail on a long, so the catch covers
    	    // only what params.put itself may throw.
    	    params.put("clubId",String.valueOf(clubId));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_SnsActivePageInfoList getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_SnsActivePageInfoList result=Api_SNSCENTER_SnsActivePageInfoList.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfoList deserialize failed.");
            return null;
        }
    }
}
