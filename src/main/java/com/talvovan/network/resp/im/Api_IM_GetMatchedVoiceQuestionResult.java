/*
 * Pairs the matched question text with the full matched question record.
 */
package com.talvovan.network.resp.im;

public class Api_IM_GetMatchedVoiceQuestionResult {
    /**
     * 命中话术内容
     */
    public String question;
    /**
     * 命中的话术
     */
    public Api_IM_VoiceQuestion voiceQuestion;
}
