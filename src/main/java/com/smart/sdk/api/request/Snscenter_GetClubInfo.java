/*
 * Asks snscenter.getClubInfo for one club id and maps the JSON reply into an
 * Api_SNSCENTER_SnsActivePageInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetClubInfo
 * @Description:(获取会员信息)
 */
public class Snscenter_GetClubInfo extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {

    
    public Snscenter_GetClubInfo(long clubId ){
        super("snscenter.getClubInfo", 0);
        try {
    	    // clubId goes out as decimal text; nothing here checks that it is positive, so 0 is
    	    // sent as "0".
    	    params.put("clubId",String.valueOf(clubId));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        // Returns the code held by the inherited response object rather than anything computed
        // here.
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
