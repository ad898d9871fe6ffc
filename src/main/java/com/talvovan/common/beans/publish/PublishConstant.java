/*
 * Defines the codes 1 to 4 in the nested From interface; interface fields are implicitly public
 * static final, so each is a compile-time int constant.
 */
package com.talvovan.common.beans.publish;

public class PublishConstant {

    /**
     * 来源
     */
    public interface From {
        /**
         * 历史
         */
        int from_home_history = 1;

        /**
         * 手动输入
         */
        int from_home_input = 2;

        /**
         * 文本识别
         */
        int from_home_text_recognition = 3;

        /**
         * 语音识别
         */
        int from_home_speech_recognition = 4;
    }
}
