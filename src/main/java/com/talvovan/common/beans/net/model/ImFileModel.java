/*
 * Bean with no logic for one file in a file or video message. It holds where the file is (md5,
 * url, localPath), its size, name and extension, and its media data (thumbnail, duration, width,
 * height). It is Serializable, so it can be passed whole where a Serializable is expected.
 */
package com.talvovan.common.beans.net.model;

import java.io.Serializable;

/**
 * A file picked for an IM file or video message.
 */
public class ImFileModel implements Serializable {

    private String md5;
    private String url;
    /**
     * A long, so sizes beyond the int range fit; 0 until set.
     */
    private long size;
    private String displayName;
    private String fileExtension;
    private String thumbUrl;
    /**
     * A long, 0 until set; nothing here fixes its unit.
     */
    private long duration;
    /**
     * Width and height stay 0 unless set, as for a file with no dimensions.
     */
    private int width;
    private int height;
    /**
     * Kept beside url, so one instance can describe both the local copy and the remote one.
     */
    private String localPath;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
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

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
