package com.talvovan.common.beans.im.entity;

import com.talvovan.common.utils.SequenceNumberMaker;

/**
 * Text message; the text is the content as is.
 */
public class TextMessage extends MessageEntity {

    public TextMessage() {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    public static TextMessage buildForSend(String content, UserEntity fromUser, PeerEntity peerEntity, int sessionType, long serviceId) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        TextMessage textMessage = new TextMessage();
        textMessage.setFromId(fromUser.getPeerId());
        textMessage.setToId(peerEntity.getPeerId());
        textMessage.setCreated(nowTime);
        textMessage.setUpdated(nowTime);
        textMessage.setServiceId(serviceId);
        textMessage.setSessionType(sessionType);
        // 2: group session, text goes as a group text
        textMessage.setMsgType(sessionType == 2 ? 17 : 1);
        textMessage.setDisplayType(1);
        textMessage.setStatus(1);
        textMessage.setContent(content);
        textMessage.buildSessionKey(true);
        return textMessage;
    }
}
