/*
 * Takes outgoing messages from a local save, through any upload and the socket send, to the server
 * ack. It also turns incoming and history packets into typed entities in the local DB and serves
 * history pages. Each send first stores the message and refreshes its session through saveLocal.
 * Voice and images then upload through OssUploadFileManager, while files are handed to
 * UploadFileService and resume in onEvent; all of them end in sendMessage. Status goes from 1 to 3
 * on an ack or to 2 on any failure, and each send outcome is posted on the default EventBus.
 */
package com.brivazo.tt.imservice.manager;

import android.content.Intent;

import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.PriorityEvent;
import com.brivazo.tt.imservice.network.OssUploadFileManager;
import com.brivazo.tt.imservice.service.UploadFileService;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.protobuf.helper.Java2ProtoBuf;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.talvovan.common.beans.im.entity.AudioMessage;
import com.talvovan.common.beans.im.entity.FileMessage;
import com.talvovan.common.beans.im.entity.ImageMessage;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.common.beans.im.entity.ProductCardMessage;
import com.talvovan.common.beans.im.entity.TextMessage;
import com.talvovan.common.config.ContextHelper;
import com.talvovan.common.helper.EntityChangeEngine;
import com.talvovan.db.manager.ZGDBImManager;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Sending (with server ack), receiving and history of messages.
 */
public class IMMessageManager extends IMManager {

    /**
     * Size of one history page, used both for local DB queries and for each server request.
     */
    public static final int HISTORY_PAGE_SIZE = 18;

    /**
     * Created eagerly when the class loads, so the EventBus registration in the constructor
     * happens exactly once.
     */
    private static final IMMessageManager inst = new IMMessageManager();

    public static IMMessageManager instance() {
        return inst;
    }

    private IMMessageManager() {
        // Registers for events when the singleton is created, so onEvent can receive the
        // FILE_UPLOAD_* results that UploadFileService posts.
        EventBus.getDefault().register(this);
    }

    /**
     * Nothing to clear, because the manager keeps no fields beyond the singleton.
     */
    @Override
    public void reset() {
    }

    /* ------------------------------ send ------------------------------ */

    public void sendText(TextMessage textMessage) {
        // Text and product cards carry no attachment, so they go straight to sendMessage.
        sendMessage(textMessage);
    }

    public void sendProductCard(ProductCardMessage productCardMessage) {
        sendMessage(productCardMessage);
    }

    /** the recording is uploaded first; its url goes out in the message */
    public void sendVoice(final AudioMessage audioMessage) {
        // Saved before the upload so the chat and session list show the message while the
        // recording uploads.
        saveLocal(audioMessage);
        final String path = audioMessage.getAudioPath();
        OssUploadFileManager.upload(path, new File(path).getName(), new UploadAdapter() {
            @Override
            public void onComplete(String fileUrl, String fileId) {
                // The local path is replaced by the full download URL, so sendMessage stores and
                // sends the remote location, not the file on the device.
                audioMessage.setAudioPath(ContextHelper.getImDownloadFullUrl(fileUrl));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HANDLER_AUDIO_UPLOAD_SUCCESS, audioMessage));
                sendMessage(audioMessage);
            }

            @Override
            public void onFailure(String errorMsg) {
                // An upload failure never reaches the socket; the message is stored with status 2
                // so it shows as failed.
                markFailed(audioMessage);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HANDLER_AUDIO_UPLOAD_FAILD, audioMessage));
            }
        });
    }

    public void sendImages(List<ImageMessage> imageMessageList) {
        // Each image is saved and uploaded on its own and is sent when its own callback fires, so
        // nothing here holds the sends to list order.
        for (final ImageMessage imageMessage : imageMessageList) {
            saveLocal(imageMessage);
            OssUploadFileManager.upload(imageMessage.getPath(), new File(imageMessage.getPath()).getName(), new UploadAdapter() {
                @Override
                public void onComplete(String fileUrl, String fileId) {
                    // Only the url is set from the upload; the local path on the entity stays as
                    // it was.
                    imageMessage.setUrl(ContextHelper.getImDownloadFullUrl(fileUrl));
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HANDLER_IMAGE_UPLOAD_SUCCESS, imageMessage));
                    sendMessage(imageMessage);
                }

                @Override
                public void onFailure(String errorMsg) {
                    markFailed(imageMessage);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HANDLER_IMAGE_UPLOAD_FAILD, imageMessage));
                }
            });
        }
    }

    /** each file goes through UploadFileService, which answers with FILE_UPLOAD_SUCCESS / FAILD */
    public void sendFiles(List<FileMessage> fileMessageList) {
        for (FileMessage fileMessage : fileMessageList) {
            saveLocal(fileMessage);
            Intent intent = new Intent(getContext(), UploadFileService.class);
            // The entity travels as a Serializable extra under this key, so the service must read
            // it back with the same key.
            intent.putExtra("com.brivazo.tt.upload.file.intent", fileMessage);
            getContext().startService(intent);
        }
    }

    /**
     * EventBus delivers every MessageEvent here, including the HANDLER_* and ACK_* events this
     * class posts itself. Only the two FILE_UPLOAD_* cases act, so reposting HANDLER_* events does
     * not loop back into a send.
     */
    public void onEvent(MessageEvent event) {
        MessageEntity entity = event.getMessageEntity();
        switch (event.getEvent()) {
            case FILE_UPLOAD_SUCCESS:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HANDLER_FILE_UPLOAD_SUCCESS, entity));
                sendMessage(entity);
                break;
            case FILE_UPLOAD_FAILD:
                markFailed(entity);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HANDLER_FILE_UPLOAD_FAILD, entity));
                break;
            default:
                break;
        }
    }

    /**
     * Writes the message and refreshes its session entry; it runs before an upload, at the start
     * of sendMessage and again after the ack.
     */
    private void saveLocal(MessageEntity msg) {
        ZGDBImManager.instance().insertOrUpdateMessage(msg);
        IMSessionManager.instance().updateSession(msg, true);
    }

    /**
     * Writes status 2 to the DB only; unlike saveLocal, it leaves the session entry as it was.
     */
    private void markFailed(MessageEntity msg) {
        msg.setStatus(2);
        ZGDBImManager.instance().insertOrUpdateMessage(msg);
    }

    /**
     * Stores the message as sending (status 1) and sends it. The server's ack gives it the
     * server's msg id and status 3; no ack, a failure or no connection give status 2.
     */
    private void sendMessage(final MessageEntity msg) {
        // Status 1 is stored before any network step, so the message exists as sending even if
        // every later step fails.
        msg.setStatus(1);
        saveLocal(msg);
        // Null when the local session type has no proto equivalent; session_type is then left
        // unset in the packet.
        IMBaseDefine.SessionType sessionType = Java2ProtoBuf.getProtoSessionType(msg.getSessionType());
        IMMessage.IMMsgData.Builder data = IMMessage.IMMsgData.newBuilder()
                .setFromUserId(msg.getFromId())
                .setToSessionId(msg.getToId())
                .setMsgId(msg.getMsgId())
                .setCreateTime(msg.getCreated())
                .setMsgType(msg.getMsgType())
                .setMsgData(ByteString.copyFrom(msg.getSendContent()))
                .setServiceId(msg.getServiceId());
        if (sessionType != null) {
            data.setSessionType(sessionType);
        }
        // An offline send fails at once instead of queueing. The message is already stored, so it
        // stays visible as failed.
        if (!IMSocketManager.instance().isConnected()) {
            markFailed(msg);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.ACK_SEND_MESSAGE_FAILURE, msg));
            return;
        }
        // The local id is captured first because the ack overwrites msg's id, and updateMsgId
        // needs the old id to find the stored row.
        final int localMsgId = msg.getMsgId();
        IMSocketManager.instance().sendRequest(data.build(), IMBaseDefine.ServiceID.SID_MSG_VALUE,
                IMBaseDefine.MessageCmdID.CID_MSG_DATA_VALUE, new IMSocketManager.PacketListener() {
                    @Override
                    public void onSuccess(int commandId, CodedInputStream body) {
                        try {
                            // A reply that does not parse as an ack is handled like a server
                            // failure.
                            IMMessage.IMMsgDataAck ack = IMMessage.IMMsgDataAck.parseFrom(body);
                            // Re-keys the stored row to the server id before msg itself takes that
                            // id, so the saveLocal below addresses the same message under its new
                            // id.
                            ZGDBImManager.instance().updateMsgId(msg.getSessionKey(), localMsgId, ack.getMsgId());
                            msg.setMsgId(ack.getMsgId());
                            msg.setStatus(3);
                            saveLocal(msg);
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.ACK_SEND_MESSAGE_OK, msg));
                        } catch (IOException e) {
                            onFaild();
                        }
                    }

                    @Override
                    public void onFaild() {
                        markFailed(msg);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.ACK_SEND_MESSAGE_FAILURE, msg));
                    }

                    @Override
                    public void onTimeout() {
                        // A timeout posts its own event, which lets listeners tell a missing ack
                        // apart from a rejected send.
                        markFailed(msg);
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.ACK_SEND_MESSAGE_TIME_OUT, msg));
                    }
                });
    }

    /* ------------------------------ receive ------------------------------ */

    public void onRecvMessage(IMMessage.IMMsgData imMsgData) {
        // Comparing the sender with the login id decides which side is the peer and whether the
        // message counts as unread.
        long loginId = IMLoginManager.instance().getLoginId();
        MessageEntity base = new MessageEntity();
        base.setMsgId(imMsgData.getMsgId());
        base.setFromId(imMsgData.getFromUserId());
        base.setToId(imMsgData.getToSessionId());
        base.setCreated(imMsgData.getCreateTime());
        base.setUpdated(imMsgData.getCreateTime());
        base.setMsgType(imMsgData.getMsgType());
        base.setServiceId(imMsgData.getServiceId());
        // A packet without a session type is treated as session type 1.
        base.setSessionType(imMsgData.hasSessionType() ? imMsgData.getSessionType().getNumber() : 1);
        base.setContent(imMsgData.getMsgData().toStringUtf8());
        // Received messages are stored with status 3, the same as acked sends.
        base.setStatus(3);
        boolean isSend = imMsgData.getFromUserId() == loginId;
        base.buildSessionKey(isSend);
        // A message already stored under the same session key and msg id is dropped, so a repeated
        // delivery is neither stored nor announced twice.
        if (ZGDBImManager.instance().hasMessage(base.getSessionKey(), base.getMsgId())) {
            return;
        }
        // This can be a new ImageMessage rather than base, so everything below uses entity.
        MessageEntity entity = typed(base);
        ZGDBImManager.instance().insertOrUpdateMessage(entity);
        IMSessionManager.instance().updateSession(entity, isSend);
        // Only messages from others count as unread.
        if (!isSend) {
            IMUnreadMsgManager.instance().add(entity);
        }
        // Posted after the DB write and session update, so subscribers see a message that is
        // already stored.
        EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MSG_RECEIVED_MESSAGE, entity));
    }

    /**
     * Display types: 1 text, 2 image, 3 voice, 4 product card, 7 assistant answer, 8 notification,
     * 9 file, 11 video. An image travels as a text whose content is {"imageUrl": url}.
     */
    static MessageEntity typed(MessageEntity base) {
        // Example: msgType 18 takes the same path as 2, gets display type 3 and is then converted
        // by ZGDBImManager.toTyped. A type outside the cases, such as 1, whose content is
        // {"imageUrl":"a.jpg"} becomes an ImageMessage with display type 2 and url a.jpg; plain
        // text stays as base with display type 1.
        switch (base.getMsgType()) {
            case 2:
            case 18:
                base.setDisplayType(3);
                break;
            case 3:
                base.setDisplayType(4);
                break;
            case 33:
                base.setDisplayType(11);
                break;
            case 34:
                base.setDisplayType(9);
                break;
            case 36:
                base.setDisplayType(7);
                break;
            case 64:
                base.setDisplayType(8);
                break;
            default:
                // The default branch returns directly in both outcomes, so only the listed
                // msgTypes reach toTyped.
                String imageUrl = imageUrlOf(base.getContent());
                if (imageUrl != null) {
                    base.setDisplayType(2);
                    ImageMessage imageMessage = ImageMessage.parseFromDB(base);
                    imageMessage.setUrl(imageUrl);
                    return imageMessage;
                }
                base.setDisplayType(1);
                return base;
        }
        return ZGDBImManager.toTyped(base);
    }

    /**
     * Returns null for null content, for content not starting with '{' (so plain text is never
     * parsed), for invalid JSON and for JSON without an imageUrl key.
     */
    private static String imageUrlOf(String content) {
        if (content == null || !content.startsWith("{")) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            return json.has("imageUrl") ? json.optString("imageUrl") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** the text a session list shows for a message */
    static String sessionDigest(int msgType, String content) {
        // Mirrors the msgType cases of typed, so a type added there also needs a digest here.
        switch (msgType) {
            case 2:
            case 18:
                return "[语音]";
            case 3:
                return "[商品]";
            case 33:
                return "[视频]";
            case 34:
                return "[文件]";
            case 36:
                // the assistant's {type, data}: the answer, or a welcome's first greeting, as the chat shows them
                try {
                    // The data field is itself a JSON string and is parsed a second time. A
                    // missing field or an empty greeting list throws into the catch below.
                    JSONObject json = new JSONObject(content);
                    JSONObject data = new JSONObject(json.optString("data"));
                    if ("answer".equals(json.optString("type"))) {
                        return data.optString("answer");
                    } else if ("welcome".equals(json.optString("type"))) {
                        return data.getJSONArray("greetingSentences").getString(0);
                    }
                } catch (Exception e) {
                }
                // Reached for an assistant type other than answer or welcome and after any parse
                // error, so the raw JSON is shown.
                return content;
            default:
                // Image JSON shows the image marker; any other content is shown as it is.
                return imageUrlOf(content) != null ? "[图片]" : content;
        }
    }

    /* ------------------------------ history ------------------------------ */

    /** the latest page of the session from the local DB; an empty DB asks the server */
    public List<MessageEntity> loadHistoryMsg(int historyTimes, String sessionKey) {
        // Passes 0 for msg id and time where the paging overload passes the oldest message already
        // shown.
        List<MessageEntity> list = ZGDBImManager.instance().getHistoryMsg(sessionKey, 0, 0, HISTORY_PAGE_SIZE);
        // Only the first load (historyTimes 1) falls back to the server. The request is
        // asynchronous, so this call still returns the empty list, and saveHistory later stores
        // the reply and posts HISTORY_MSG_OBTAIN.
        if (list.isEmpty() && historyTimes == 1) {
            // The parts are read as session type, peer id and service id, in that order.
            String[] parts = EntityChangeEngine.spiltSessionKey(sessionKey);
            reqHistoryMsgNet(Long.parseLong(parts[1]), Integer.parseInt(parts[0]), Long.parseLong(parts[2]), 0, HISTORY_PAGE_SIZE);
        }
        return list;
    }

    /** the page older than entity; none left locally asks the server for older ones */
    public List<MessageEntity> loadHistoryMsg(MessageEntity entity, int historyTimes) {
        List<MessageEntity> list = ZGDBImManager.instance().getHistoryMsg(entity.getSessionKey(), entity.getMsgId(), entity.getCreated(), HISTORY_PAGE_SIZE);
        // A msgId of 1 or less means there is nothing older, so no request is made. Otherwise the
        // server is asked for the page up to msgId - 1; for example, msgId 40 asks for up to 18
        // messages ending at 39.
        if (list.isEmpty() && entity.getMsgId() > 1) {
            String[] parts = EntityChangeEngine.spiltSessionKey(entity.getSessionKey());
            reqHistoryMsgNet(Long.parseLong(parts[1]), Integer.parseInt(parts[0]), Long.parseLong(parts[2]), entity.getMsgId() - 1, HISTORY_PAGE_SIZE);
        }
        return list;
    }

    /** cnt messages up to lastMsgId (0: the latest) */
    public void reqHistoryMsgNet(long peerId, int sessionType, long serviceId, int lastMsgId, int cnt) {
        IMBaseDefine.SessionType type = Java2ProtoBuf.getProtoSessionType(sessionType);
        // A session type with no proto equivalent sends nothing, and no reply or event follows.
        if (type == null) {
            return;
        }
        IMMessage.IMGetMsgListReq req = IMMessage.IMGetMsgListReq.newBuilder()
                .setUserId(IMLoginManager.instance().getLoginId())
                .setSessionType(type)
                .setSessionId(peerId)
                .setServiceId(serviceId)
                .setMsgIdBegin(lastMsgId)
                .setMsgCnt(cnt)
                .build();
        // Sent without a packet listener, so nothing here waits for the reply.
        IMSocketManager.instance().sendRequest(req, IMBaseDefine.ServiceID.SID_MSG_VALUE,
                IMBaseDefine.MessageCmdID.CID_MSG_LIST_REQUEST_VALUE);
    }

    public void onReqHistoryMsg(IMMessage.IMGetMsgListRsp rsp) {
        saveHistory(rsp.getSessionId(), rsp.getSessionType(), rsp.getServiceId(), rsp.getMsgListList());
    }

    public void onReqMsgById(IMMessage.IMGetMsgByIdRsp rsp) {
        saveHistory(rsp.getSessionId(), rsp.getSessionType(), rsp.getServiceId(), rsp.getMsgListList());
    }

    /**
     * Both list replies share this path: each MsgInfo becomes a typed entity with status 3, and
     * the batch is written in one call followed by a single HISTORY_MSG_OBTAIN event.
     */
    private void saveHistory(long peerId, IMBaseDefine.SessionType sessionType, long serviceId, List<IMBaseDefine.MsgInfo> msgList) {
        long loginId = IMLoginManager.instance().getLoginId();
        List<MessageEntity> entities = new ArrayList<>();
        for (IMBaseDefine.MsgInfo info : msgList) {
            MessageEntity base = new MessageEntity();
            base.setMsgId(info.getMsgId());
            base.setFromId(info.getFromSessionId());
            // In a group, or for your own message, the receiver is the peer; otherwise the peer
            // sent it to you. Example, single chat with peer 7 and login 5: a message from 7 gets
            // toId 5, and one from 5 gets toId 7.
            base.setToId(info.getFromSessionId() == loginId || sessionType == IMBaseDefine.SessionType.SESSION_TYPE_GROUP ? peerId : loginId);
            base.setCreated(info.getCreateTime());
            base.setUpdated(info.getCreateTime());
            base.setMsgType(info.getMsgType());
            base.setServiceId(serviceId);
            base.setSessionType(sessionType.getNumber());
            base.setContent(info.getMsgData().toStringUtf8());
            base.setStatus(3);
            // Same key rule as onRecvMessage: own messages and group messages key by toId, others
            // by fromId (see getPeerId).
            base.buildSessionKey(info.getFromSessionId() == loginId);
            entities.add(typed(base));
        }
        // An empty reply writes nothing and posts no event.
        if (entities.isEmpty()) {
            return;
        }
        ZGDBImManager.instance().batchInsertOrUpdateMessage(entities);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.Event.HISTORY_MSG_OBTAIN));
    }

    /**
     * Supplies an empty onProgress so the upload callbacks above only need completion and failure.
     */
    private abstract static class UploadAdapter implements OssUploadFileManager.UploadListener {
        @Override
        public void onProgress(long totalSize, long remainingSize, boolean isCompleted) {
        }
    }
}
