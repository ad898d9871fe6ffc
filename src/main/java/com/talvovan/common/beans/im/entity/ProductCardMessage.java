/*
 * Builds an outgoing product-card message whose content is fixed at build time as the Gson JSON of
 * the card. getContent is not overridden, so that stored string is what
 * MessageEntity.getSendContent encodes as UTF-8 and sends.
 */
package com.talvovan.common.beans.im.entity;

import com.google.gson.Gson;
import com.talvovan.common.beans.net.model.ProductCardModel;
import com.talvovan.common.utils.SequenceNumberMaker;

/**
 * Product card shared in a chat; content is the card as JSON.
 */
public class ProductCardMessage extends MessageEntity {

    public ProductCardMessage() {
        // Like the other message types, each instance gets a fresh local msgId.
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    public static ProductCardMessage buildForSend(ProductCardModel productCard, UserEntity fromUser, PeerEntity peerEntity, int sessionType, long serviceId) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        ProductCardMessage message = new ProductCardMessage();
        message.setFromId(fromUser.getPeerId());
        message.setToId(peerEntity.getPeerId());
        message.setCreated(nowTime);
        message.setUpdated(nowTime);
        message.setServiceId(serviceId);
        message.setSessionType(sessionType);
        // Unlike the text, image and audio builders, the type does not depend on sessionType: it
        // is 3 in every session.
        message.setMsgType(3);
        message.setDisplayType(4);
        message.setStatus(1);
        // The JSON is taken now, so later changes to the card object do not reach the message.
        message.setContent(new Gson().toJson(productCard));
        message.buildSessionKey(true);
        return message;
    }
}
