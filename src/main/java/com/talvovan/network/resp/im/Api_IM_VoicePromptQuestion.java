/*
 * A single prompt question, held as one text string.
 */
package com.talvovan.network.resp.im;

public class Api_IM_VoicePromptQuestion {
    public String question;
}
