/*
 * Groups constant tags for comment kinds: three strings for text, image and expert content, an
 * integer advice code, and a release marker string.
 */
package com.talvovan.app.ui.comment;

public class ValueCommentType {
    //纯文字
    public static final String EDIT_TYPE = "COMENT";
    //纯图片
    public static final String PIC_TYPE = "IMAGE";

    /**
     * 图文/专家详情
     */
    public static final String PIC_AND_TEXT_EXPERTHOME = "EXPERT";

    //导师建议
    public static final int MASTER_ADVICE = 241;
    public static final String RELEASE_ADD = "RELEASE_ADD";
}
