/*
 * Parameterless request named im.getVoicePromptQuestions; its constructor only sets security type
 * 0.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getVoicePromptQuestions")
public class VoicePromptQuestionsReq extends BaseRequest {


    public VoicePromptQuestionsReq() {
        setSecurityType(0);
    }
}
