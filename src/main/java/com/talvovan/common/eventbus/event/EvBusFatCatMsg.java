/*
 * Event whose int type is meant to hold one of the TYPE_ constants, together with a message text.
 * The other public fields (stop flag, tab type, message id, positions and question categories) are
 * left for senders to fill as a given type needs.
 */
package com.talvovan.common.eventbus.event;

import com.talvovan.common.beans.im.entity.consult.QuestionCategories;

public class EvBusFatCatMsg {


    public static final int TYPE_SEND_MSG = 0;   //发送消息
    public static final int TYPE_PLAY_MSG = 1;   //播放消息
    public static final int TYPE_CHANGE_TAB = 2;
    public static final int TYPE_CHANGE_MSG = 3; //收到新消息
    public static final int TYPE_MORE_QUESTION = 4; //加载下一批消息
    /**
     * No constant here uses the value 5.
     */
    public static final int TYPE_SHARE_ANSWER = 6;

    public int type;//消息类型
    public String message;

    public boolean isStop;//是否停止(流式回答)

    public int tabType; //保存切换的tab 方便取答案  1 :词条  2：建议  3：科普
    public long messageId;
    public int tabPosition;
    public int sharePosition;
    public QuestionCategories[] questionCategories;

    public EvBusFatCatMsg(String message, int type) {
        this.message = message;
        this.type = type;
    }
    /**
     * Builds an event with a null message, for types that carry no text.
     */
    public EvBusFatCatMsg(int type) {
        this(null,type);
    }
}
