/*
 * Holds the question categories, each with its topic and its question texts.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_GetVoiceQuestionCategoryResult {
    /**
     * 命中话术主题分类
     */
    public List<Api_IM_VoiceQuestionCategory> voiceQuestionCategories;
}
