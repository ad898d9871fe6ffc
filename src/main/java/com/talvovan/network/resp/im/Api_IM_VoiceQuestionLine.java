/*
 * One line of matched question records, grouped together in a list.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_VoiceQuestionLine {
    /**
     * 命中的话术
     */
    public List<Api_IM_VoiceQuestion> voiceQuestions;
}
