/*
 * Asks snscenter.getClubActivityDetail for one activity id and maps the JSON reply into an
 * Api_SNSCENTER_SnsActivePageInfo, returning null when that mapping fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetClubActivityDetail
 * @Description:(根据活动ID查询会员活动详情)
 */
public class Snscenter_GetClubActivityDetail extends BaseRequest<Api_SNSCENTER_SnsActivePageInfo> {

    
    public Snscenter_GetClubActivityDetail(long id ){
        super("snscenter.getClubActivityDetail", 0);
        try {
    	    // The long id is sent as its decimal text, so 1001 becomes "1001" and a negative id
    	    // keeps its minus sign.
    	    params.put("id",String.valueOf(id));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_SnsActivePageInfo getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_SnsActivePageInfo result=Api_SNSCENTER_SnsActivePageInfo.deserialize(jo);
            return result;
        } catch (Exception e) {
            // The failed parse is logged with its cause before the null return.
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfo deserialize failed.");
            return null;
        }
    }
}
