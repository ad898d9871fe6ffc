/*
 * Holds a city code, a start index and question lines. Each line in turn holds a list of question
 * records.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_GetVoiceQuestionResult {
    /**
     * 当前城市代码
     */
    public String cityCode;
    /**
     * 命中的话术的起始索引
     */
    public int startIndex;
    /**
     * 命中的话术
     */
    public List<Api_IM_VoiceQuestionLine> voiceQuestionLines;
}
