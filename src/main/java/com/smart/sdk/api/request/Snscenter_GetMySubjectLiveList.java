/*
 * Builds the snscenter.getMySubjectLiveList call from a page descriptor and a creator id and maps
 * the JSON reply into an Api_SNSCENTER_SubjectInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetMySubjectLiveList
 * @Description:(获取我的现场分页列表)
 */
public class Snscenter_GetMySubjectLiveList extends BaseRequest<Api_SNSCENTER_SubjectInfoList> {

    
    public Snscenter_GetMySubjectLiveList(Api_SNSCENTER_PageInfo pageInfo,
    										long createId ){
        super("snscenter.getMySubjectLiveList", 0);
        try {
            // pageInfo travels as the text of its serialized JSON object, and createId as its
            // decimal text.
            params.put("pageInfo",pageInfo.serialize().toString());
    	    params.put("createId",String.valueOf(createId));
	        } catch (Exception e) {
            // Any exception from either put, including one from a null pageInfo, is wrapped with
            // SERIALIZE_ERROR and 1020.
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
            // null tells the caller the reply body did not deserialize.
            return null;
        }
    }
}
