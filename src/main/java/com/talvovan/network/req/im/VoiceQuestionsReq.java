/*
 * Request named im.getVoiceQuestions with security type 0. It carries a start index and city code
 * in getVoiceQuestionParam, held by reference, so later changes the caller makes to that object
 * show in the request.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getVoiceQuestions")
public class VoiceQuestionsReq extends BaseRequest {

    public Api_IM_GetVoiceQuestionParam getVoiceQuestionParam;

    public VoiceQuestionsReq(Api_IM_GetVoiceQuestionParam getVoiceQuestionParam) {
        setSecurityType(0);
        this.getVoiceQuestionParam = getVoiceQuestionParam;
    }
}
