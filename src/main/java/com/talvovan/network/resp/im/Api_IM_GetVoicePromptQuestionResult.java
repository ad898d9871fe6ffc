/*
 * Holds the list of prompt questions, each one a single question string.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_GetVoicePromptQuestionResult {
    public List<Api_IM_VoicePromptQuestion> questions;
}
