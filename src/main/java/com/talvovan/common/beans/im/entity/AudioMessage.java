/*
 * Models a voice message. buildForSend fills a new outgoing one from the sender, the peer and the
 * recording. parseFromDB turns a stored MessageEntity back into one. getContent and getSendContent
 * rebuild the JSON from audioPath and audiolength on every call. The url key is both written from
 * audioPath and read back into it, so the path set when sending is what goes into content and what
 * returns from the database.
 */
package com.talvovan.common.beans.im.entity;

import com.talvovan.common.utils.SequenceNumberMaker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Voice message. content is JSON {"url": ..., "length": seconds}; audioPath is the local
 * recording until the upload gives the url.
 */
public class AudioMessage extends MessageEntity {

    private String audioPath = "";
    /**
     * Whole seconds: buildForSend rounds it up, and parseFromDB reads it from the length key,
     * which gives 0 when the key is missing.
     */
    private int audiolength;

    public AudioMessage() {
        // Every new instance draws a local msgId; parseFromDB then overwrites it with the stored
        // one through copy.
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    public static AudioMessage buildForSend(float audioTime, String audioSavePath, UserEntity fromUser, PeerEntity peerEntity, int sessionType, long serviceId) {
        // Seconds since the epoch, truncated to int; created and updated get the same value.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        AudioMessage audioMessage = new AudioMessage();
        audioMessage.setFromId(fromUser.getPeerId());
        audioMessage.setToId(peerEntity.getPeerId());
        audioMessage.setCreated(nowTime);
        audioMessage.setUpdated(nowTime);
        audioMessage.setServiceId(serviceId);
        audioMessage.setSessionType(sessionType);
        audioMessage.setMsgType(sessionType == 2 ? 18 : 2);
        audioMessage.setDisplayType(3);
        audioMessage.setStatus(1);
        audioMessage.setReadStatus(1);
        audioMessage.setAudioPath(audioSavePath);
        // rounded up to whole seconds: 1.2 s shows as 2
        audioMessage.setAudiolength((int) Math.ceil(audioTime));
        // Must come after setToId, setSessionType and setServiceId, since the key is built from
        // toId (true marks the message as sent), sessionType and serviceId.
        audioMessage.buildSessionKey(true);
        return audioMessage;
    }

    public static AudioMessage parseFromDB(MessageEntity entity) {
        AudioMessage audioMessage = new AudioMessage();
        // Copies the fourteen MessageEntity fields, including msgId and the raw content string,
        // before the JSON in that content fills the audio fields.
        ImageMessage.copy(entity, audioMessage);
        try {
            JSONObject json = new JSONObject(entity.getContent());
            audioMessage.audioPath = json.optString("url");
            audioMessage.audiolength = json.optInt("length");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioMessage;
    }

    @Override
    public String getContent() {
        // Rebuilt from the fields on every call, so the content field copied in parseFromDB is
        // never what this returns.
        JSONObject json = new JSONObject();
        try {
            json.put("url", audioPath);
            json.put("length", audiolength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public byte[] getSendContent() {
        // Sends the same JSON as getContent, encoded as UTF-8.
        return getContent().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public int getAudiolength() {
        return audiolength;
    }

    public void setAudiolength(int audiolength) {
        this.audiolength = audiolength;
    }
}
