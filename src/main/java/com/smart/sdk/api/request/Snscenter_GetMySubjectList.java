/*
 * Builds the snscenter.getMySubjectList call from a page descriptor and a creator id and maps the
 * JSON reply into an Api_SNSCENTER_SubjectInfoList. It sends the same parameters as
 * Snscenter_GetMySubjectLiveList, differing only in method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetMySubjectList
 * @Description:(获取个人主页分页列表)
 */
public class Snscenter_GetMySubjectList extends BaseRequest<Api_SNSCENTER_SubjectInfoList> {

        
    public Snscenter_GetMySubjectList(Api_SNSCENTER_PageInfo pageInfo,
    										long createId ){
        super("snscenter.getMySubjectList", 0);
        try {
            // A null pageInfo fails here and is rethrown as LocalException with code 1020.
            params.put("pageInfo",pageInfo.serialize().toString());
    	    params.put("createId",String.valueOf(createId));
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
            // Callers must check for null, since parse errors are only logged.
            return null;
        }
    }
}
