/*
 * Prepares the snscenter.getAllLiveListPage call from a page descriptor and a tag id, then maps
 * the JSON reply into an Api_SNSCENTER_SubjectInfoList. The constructor fills the inherited
 * params, and getResult turns the reply body into the result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetAllLiveListPage
 * @Description:(全部直播分页列表)
 */
public class Snscenter_GetAllLiveListPage extends BaseRequest<Api_SNSCENTER_SubjectInfoList> {

    
    public Snscenter_GetAllLiveListPage(Api_SNSCENTER_PageInfo pageInfo,
    										long tagId ){
        super("snscenter.getAllLiveListPage", 0);
        try {
            // A null pageInfo throws here, and the catch rethrows it as a LocalException coded
            // 1020.
            params.put("pageInfo",pageInfo.serialize().toString());
    	    params.put("tagId",String.valueOf(tagId));
	        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_SubjectInfoList getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_SubjectInfoList result=Api_SNSCENTER_SubjectInfoList.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_SubjectInfoList deserialize failed.");
            // Parse failures are only logged, so a null result means the reply could not be
            // mapped.
            return null;
        }
    }
}
