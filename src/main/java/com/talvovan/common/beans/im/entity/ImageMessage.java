/*
 * Models an image message and holds the copy helper that both image and audio parsing use to move
 * the base MessageEntity fields. A sent image starts in buildForSend with a local path, and its
 * url is set later through setUrl. getContent stores url, path and loadStatus as JSON, and
 * parseFromDB reads them back by the same keys. getSendContent puts only the url on the wire.
 */
package com.talvovan.common.beans.im.entity;

import com.talvovan.common.utils.SequenceNumberMaker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Image message. content is JSON {"url": ...}; path is the local file of a sent image.
 * loadStatus: 1 not loaded, 2 loading, 3 failed, 4 loaded.
 */
public class ImageMessage extends MessageEntity {

    private String path = "";
    private String url = "";
    private String thumbnailUrl = "";
    /**
     * Starts at 1, and parseFromDB also falls back to 1 when the stored JSON has no loadStatus
     * key; with no setter, it changes only through parseFromDB.
     */
    private int loadStatus = 1;

    public ImageMessage() {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    public static ImageMessage buildForSend(String path, UserEntity fromUser, PeerEntity peerEntity, int sessionType, long serviceId) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        ImageMessage imageMessage = new ImageMessage();
        imageMessage.setFromId(fromUser.getPeerId());
        imageMessage.setToId(peerEntity.getPeerId());
        imageMessage.setCreated(nowTime);
        imageMessage.setUpdated(nowTime);
        imageMessage.setServiceId(serviceId);
        imageMessage.setSessionType(sessionType);
        // Same rule as text messages: session type 2 gives 17, and any other gives 1.
        imageMessage.setMsgType(sessionType == 2 ? 17 : 1);
        imageMessage.setDisplayType(2);
        imageMessage.setStatus(1);
        imageMessage.setPath(path);
        // Placed last because the key reads toId, sessionType and serviceId, which are set above.
        imageMessage.buildSessionKey(true);
        return imageMessage;
    }

    public static ImageMessage parseFromDB(MessageEntity entity) {
        ImageMessage imageMessage = new ImageMessage();
        // Done first, so the stored msgId replaces the fresh one from the constructor and the raw
        // content is kept as well.
        copy(entity, imageMessage);
        try {
            JSONObject json = new JSONObject(entity.getContent());
            // optString gives "" for a missing key, so a row without path leaves path empty rather
            // than null.
            imageMessage.url = json.optString("url");
            imageMessage.path = json.optString("path");
            imageMessage.loadStatus = json.optInt("loadStatus", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageMessage;
    }

    /**
     * Copies every MessageEntity field, one by one, and leaves subclass fields such as url or
     * audioPath untouched. A field added to MessageEntity has to be added here too, or parsed
     * image and audio messages will lose it.
     */
    static void copy(MessageEntity from, MessageEntity to) {
        to.id = from.id;
        to.msgId = from.msgId;
        to.fromId = from.fromId;
        to.toId = from.toId;
        to.sessionKey = from.sessionKey;
        to.content = from.content;
        to.msgType = from.msgType;
        to.displayType = from.displayType;
        to.status = from.status;
        to.readStatus = from.readStatus;
        to.created = from.created;
        to.updated = from.updated;
        to.serviceId = from.serviceId;
        to.sessionType = from.sessionType;
    }

    @Override
    public String getContent() {
        // The keys must match what parseFromDB reads: url, path and loadStatus.
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("path", path);
            json.put("loadStatus", loadStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** an image goes out as a text message whose content is {"imageUrl": url} */
    @Override
    public byte[] getSendContent() {
        JSONObject json = new JSONObject();
        try {
            json.put("imageUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getLoadStatus() {
        return loadStatus;
    }
}
