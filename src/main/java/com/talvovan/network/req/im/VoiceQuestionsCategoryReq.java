/*
 * Parameterless request named im.getVoiceQuestionsCategory; its constructor only sets security
 * type 0.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getVoiceQuestionsCategory")
public class VoiceQuestionsCategoryReq extends BaseRequest {


    public VoiceQuestionsCategoryReq() {
        setSecurityType(0);
    }
}
