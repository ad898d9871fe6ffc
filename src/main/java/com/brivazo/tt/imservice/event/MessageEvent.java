/*
 * Event-bus payload that pairs an Event kind with the message it concerns. The one-argument
 * constructor leaves the message null, as for HISTORY_MSG_OBTAIN, which IMMessageManager posts
 * after storing a history page without naming any single message.
 */
package com.brivazo.tt.imservice.event;

import com.talvovan.common.beans.im.entity.MessageEntity;

/**
 * Send states, uploads and history of messages.
 */
public class MessageEvent {

    public enum Event {
        /**
         * The ACK_ values report the server's answer to a send, and the HANDLER_ values tell
         * listeners that an upload ended; both carry the affected message with its stored status.
         */
        ACK_SEND_MESSAGE_OK,
        ACK_SEND_MESSAGE_FAILURE,
        ACK_SEND_MESSAGE_TIME_OUT,
        HANDLER_IMAGE_UPLOAD_FAILD,
        HANDLER_IMAGE_UPLOAD_SUCCESS,
        HANDLER_AUDIO_UPLOAD_FAILD,
        HANDLER_AUDIO_UPLOAD_SUCCESS,
        HANDLER_FILE_UPLOAD_FAILD,
        HANDLER_FILE_UPLOAD_SUCCESS,
        HANDLER_FILE_UPLOADING,
        // posted by UploadFileService, taken up by IMMessageManager
        FILE_UPLOAD_SUCCESS,
        FILE_UPLOAD_FAILD,
        HISTORY_MSG_OBTAIN,
    }

    private final Event event;
    private final MessageEntity messageEntity;

    public MessageEvent(Event event) {
        this(event, null);
    }

    public MessageEvent(Event event, MessageEntity messageEntity) {
        this.event = event;
        this.messageEntity = messageEntity;
    }

    public Event getEvent() {
        return event;
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }
}
