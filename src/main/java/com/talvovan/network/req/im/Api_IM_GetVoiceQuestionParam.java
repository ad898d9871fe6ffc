/*
 * Parameters VoiceQuestionsReq sends: a start index and a city code string.
 */
package com.talvovan.network.req.im;

public class Api_IM_GetVoiceQuestionParam {
    public int  startIndex;
    public String  cityCode;
}
