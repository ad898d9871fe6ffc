/*
 * Issues the parameterless snscenter.getGuideTagInfo call and maps its JSON reply into an
 * Api_SNSCENTER_GuideTagResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_GuideTagResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * @ClassName: Snscenter_GetGuideTagInfo
 * @Description:(猜你喜欢 获取所有标签)
 */
public class Snscenter_GetGuideTagInfo extends BaseRequest<Api_SNSCENTER_GuideTagResultList> {

       
    public Snscenter_GetGuideTagInfo( ){
        // No params are added and there is no try block; only the method name and 0 are passed to
        // the base class.
        super("snscenter.getGuideTagInfo", 0);
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_SNSCENTER_GuideTagResultList getResult(JSONObject jo) {
        try {
            Api_SNSCENTER_GuideTagResultList result=Api_SNSCENTER_GuideTagResultList.deserialize(jo);
            return result;
        } catch (Exception e) {
            logger.error(e, "Api_SNSCENTER_GuideTagResultList deserialize failed.");
            // A failed parse yields null after logging.
            return null;
        }
    }
}
