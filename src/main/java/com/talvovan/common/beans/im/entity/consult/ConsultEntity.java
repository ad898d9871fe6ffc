/*
 * Holds one consult reply as public fields: result code and error message, the question and its
 * answer, session id, related questions, expand info, and flags for last node, hit, chart and
 * card.
 */
package com.talvovan.common.beans.im.entity.consult;

import java.io.Serializable;

public class ConsultEntity implements Serializable {

    public int resCode;
    public String errorMsg;
    public String questionId;
    public String question;
    public String sessionId;
    public String answerSource;
    public String answerCoded;
    public String answer;
    public String[] relatedQuestions;
    /**
     * Because this class is Serializable, ExpandInfo is Serializable too, so this field does not
     * break serialization.
     */
    public ExpandInfo expandInfo;
    public int isContinuous;
    /**
     * The card info is a raw string here, not a CardInfo object.
     */
    public String cardInfo;
    public String[] tips;
    public int isLast;// 是否为最后一节点 0-否 1-是
    public String isHit;// 是否有效问题 0-无效 1-有效
    public int isChart;// 是否图形元素 0-否 1-是
    public String chartId;// 对应图形元素的查询ID
    public int isCard;// 是否为卡片类问题
    public String cardCode;// 卡片code
    public String standardQuestion;
}
