/*
 * Represents a chat message that carries a file or short video, with its metadata stored as a JSON
 * object in the message content. Messages arrive in one of two ways. parseFromDB copies a stored
 * MessageEntity's header fields and unpacks its JSON into typed fields, while buildForSend fills a
 * new message from an uploaded file model and chooses the message and display types from the
 * extension. getContent and getSendContent turn the typed fields back into the same JSON shape.
 * isVideo decides, in all four paths, whether the video keys (thumbUrl, duration, width, height)
 * or the icoThumbUrl key are used.
 */
package com.talvovan.common.beans.im.entity;

import android.text.TextUtils;

import com.talvovan.common.beans.net.model.ImFileModel;
import com.talvovan.common.utils.SequenceNumberMaker;

import org.json.JSONException;
import org.json.JSONObject;

public class FileMessage extends MessageEntity {

    private long size;
    private String url;
    private String thumbUrl;
    private String displayName;
    private String fileExtension;
    /**
     * Starts at 1 for new messages; parseFromDB overwrites it with whatever the stored JSON holds.
     */
    private int uploadStatus = 1;
    private String md5;
    private long duration;
    private int width;
    private int height;
    
    //data status
    private int uploadProgress;

    //for send
    public FileMessage() {
        // Sending path: each new outgoing message gets a locally generated msgId from the shared
        // sequence generator.
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    //for recv
    private FileMessage(MessageEntity entity) {
        // Receiving path: copies every header field from the stored entity so the typed message
        // keeps the same ids, session and status; the file fields are filled in afterwards by
        // parseFromDB.
        super();
        this.id = entity.getId();
        this.msgId = entity.getMsgId();
        this.fromId = entity.getFromId();
        this.toId = entity.getToId();
        this.content = entity.getContent();
        this.msgType = entity.getMsgType();
        this.sessionKey = entity.getSessionKey();
        this.displayType = entity.getDisplayType();
        this.status = entity.getStatus();

        this.created = entity.getCreated();
        this.updated = entity.getUpdated();
        this.serviceId = entity.getServiceId();
        this.readStatus = entity.getReadStatus();
        this.sessionType = entity.getSessionType();
    }
    
    /**
     * Throws for any display type other than the two file kinds, so callers must check the type
     * first. Malformed JSON is only logged: the returned message keeps the copied header fields,
     * its file fields stay at their defaults, and uploadStatus stays 1.
     */
    public static FileMessage parseFromDB(MessageEntity entity){
        // 9: file, 11: short video
        if(entity.getDisplayType() != 9 && entity.getDisplayType() != 11)
            throw new RuntimeException("#FileMessage# parseFromDB,not SHOW_FILE_TYPE");

        FileMessage fileMessage = new FileMessage(entity);
        String content = entity.getContent();

        try {
            JSONObject fileInfo = new JSONObject(content);
            fileMessage.setMd5(fileInfo.optString("md5"));
            fileMessage.setSize(fileInfo.optLong("size"));
            fileMessage.setUrl(fileInfo.optString("url"));
            fileMessage.setDisplayName(fileInfo.optString("displayName"));
            fileMessage.setFileExtension(fileInfo.optString("fileExtension"));
            // optInt yields 0 when the key is absent, which replaces the default of 1.
            fileMessage.setUploadStatus(fileInfo.optInt("uploadStatus"));

            fileMessage.setFileExtension(fileInfo.optString("fileExtension"));
            // The extension decides which thumbnail key is read: videos carry thumbUrl plus
            // duration and size, while other files keep their icon under icoThumbUrl, which lands
            // in the same thumbUrl field.
            if (isVideo(fileMessage.getFileExtension())) {
                fileMessage.setThumbUrl(fileInfo.optString("thumbUrl"));;
                fileMessage.setDuration(fileInfo.optLong("duration"));
                fileMessage.setWidth(fileInfo.optInt("width"));
                fileMessage.setHeight(fileInfo.optInt("height"));
            } else {
                fileMessage.setThumbUrl(fileInfo.optString("icoThumbUrl"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fileMessage;
    }

    public static FileMessage buildForSend(ImFileModel fileModel, UserEntity curUser, PeerEntity peerUser, int sessionType, long lastMsgServiceId) {
        // Timestamps are Unix seconds truncated to int, e.g. 1,700,000,123,456 ms becomes
        // 1,700,000,123.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        FileMessage fileMessage = new FileMessage();
        fileMessage.setFromId(curUser.getPeerId());
        fileMessage.setToId(peerUser.getPeerId());
        fileMessage.setCreated(nowTime);
        fileMessage.setUpdated(nowTime);
        fileMessage.setServiceId(lastMsgServiceId);
        fileMessage.setStatus(1);
        fileMessage.setSessionType(sessionType);

        fileMessage.setMd5(fileModel.getMd5());
        fileMessage.setUrl(fileModel.getUrl());
        fileMessage.setSize(fileModel.getSize());
        fileMessage.setDisplayName(fileModel.getDisplayName());
        fileMessage.setFileExtension(fileModel.getFileExtension());
        fileMessage.setThumbUrl(fileModel.getThumbUrl());

        // Videos get the type pair 33/11 and keep duration and dimensions; every other file gets
        // 34/9, and those three fields stay 0.
        if (isVideo(fileMessage.getFileExtension())) {
            fileMessage.setDuration(fileModel.getDuration());
            fileMessage.setWidth(fileModel.getWidth());
            fileMessage.setHeight(fileModel.getHeight());
            fileMessage.setMsgType(33);
            fileMessage.setDisplayType(11);
        } else {
            fileMessage.setMsgType(34);
            fileMessage.setDisplayType(9);
        }

        // Called only after sender, receiver and session type have been filled in.
        fileMessage.buildSessionKey(true);
        return fileMessage;
    }

    /**
     * Matches only mp4 or mov, ignoring case, so "MOV" counts as video; a null or empty extension
     * returns false, and such messages are handled as plain files.
     */
    public static boolean isVideo(String prefix) {
        if ("mp4".equalsIgnoreCase(prefix) || "mov".equalsIgnoreCase(prefix)) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public String getContent() {
        // Non-empty stored content, as on messages loaded through parseFromDB, takes precedence
        // over the typed fields, so later setter calls do not change what is returned here.
        if (!TextUtils.isEmpty(content)) {
           return content;
        }
        // Otherwise the JSON is rebuilt from the fields in the same key layout parseFromDB reads;
        // on a JSONException the keys written so far are returned.
        JSONObject fileInfo = new JSONObject();
        try {
            fileInfo.put("url", url);
            fileInfo.put("size", size);
            fileInfo.put("displayName", displayName);
            fileInfo.put("uploadStatus", uploadStatus);
            fileInfo.put("fileExtension", fileExtension);

            if (isVideo(fileExtension)) {
                fileInfo.put("thumbUrl", thumbUrl);
                fileInfo.put("duration", duration);
                fileInfo.put("width", width);
                fileInfo.put("height", height);
            } else {
                fileInfo.put("icoThumbUrl", thumbUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fileInfo.toString();
        
    }
    
    //Override when a sub message needs to install other information to the send packet
    @Override
    public byte[] getSendContent(){
        // Always rebuilt from the fields, ignoring stored content, and encoded as UTF-8; any
        // failure is logged and null is returned, so callers must handle a null payload.
        try {
            JSONObject fileInfo = new JSONObject();
            fileInfo.put("url", url);
            fileInfo.put("size", size);
            fileInfo.put("displayName", displayName);
            fileInfo.put("uploadStatus", uploadStatus);
            fileInfo.put("fileExtension", fileExtension);

            if (isVideo(fileExtension)) {
                fileInfo.put("thumbUrl", thumbUrl);
                fileInfo.put("duration", duration);
                fileInfo.put("width", width);
                fileInfo.put("height", height);
            } else {
                fileInfo.put("icoThumbUrl", thumbUrl);
            }

            return fileInfo.toString().getBytes("utf-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

	/**
	 * Progress lives only in memory: neither getContent nor getSendContent writes it, and
	 * parseFromDB does not read it.
	 */
	public int getUploadProgress() {
		return uploadProgress;
	}

	public void setUploadProgress(int uploadProgress) {
		this.uploadProgress = uploadProgress;
	}
}
