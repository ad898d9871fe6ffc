/*
 * Asks snscenter.getMemberActivityDetail for one id and maps the JSON reply into an
 * Api_SNSCENTER_SnsActivePageInfo, matching Snscenter_GetClubActivityDetail except for the method
 * name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetMemberActivityDetail
 * @Description:(根据会员活动ID查询会员活动详情)
 */
public class Snscenter_GetMemberActivityDetail extends BaseRequest<Api_SNSCENTER_SnsActivePageInfo> {

    
    public Snscenter_GetMemberActivityDetail(long id ){
        super("snscenter.getMemberActivityDetail", 0);
        try {
    	    // The id goes out as decimal text under the plain key id.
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
            // Deserialization errors are logged and hidden from the caller behind a null.
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfo deserialize failed.");
            return null;
        }
    }
}
