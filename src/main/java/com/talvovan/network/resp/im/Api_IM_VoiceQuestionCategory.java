/*
 * Groups plain question strings under one topic id and topic name.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_VoiceQuestionCategory {
    /**
     * 话术主题id
     */
    public int topicId;
    /**
     * 话术主题名称
     */
    public String topicName;
    /**
     * 该主题下的话术内容
     */
    public List<String> voiceQuestions;
}
