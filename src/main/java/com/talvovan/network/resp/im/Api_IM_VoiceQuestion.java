/*
 * A matched question record with its id, topic id and name, the standard question, parameter and
 * keyword strings, a display flag and an instruction id. The flag is an int, not a boolean, so
 * values other than 0 and 1 can arrive.
 */
package com.talvovan.network.resp.im;

public class Api_IM_VoiceQuestion {
    /**
     * 话术id
     */
    public long id;
    /**
     * 话术主题Id
     */
    public int topicId;
    /**
     * 话术主题名称
     */
    public String topicName;
    /**
     * 命中标准话术
     */
    public String standardQuestion;
    /**
     * 命中话术参数信息
     */
    public String codeContent;
    /**
     * 命中话术关键字
     */
    public String codeValue;
    /**
     * 标识能否在C面显示
     */
    public int loginCheck;
    /**
     * 对应指令ID
     */
    public long instructionId;
}
