/*
 * Request named im.getMatchedVoiceQuestion. It sends a bare question string in its question field,
 * with security type 0.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getMatchedVoiceQuestion")
public class MatchedVoiceQuestionReq extends BaseRequest {

    public String question;

    public MatchedVoiceQuestionReq( String question) {
        setSecurityType(0);
        this.question = question;
    }
}
