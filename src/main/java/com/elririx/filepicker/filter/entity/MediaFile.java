/*
 * Holds one picture or video: path, byte size, duration, pixel size and an optional thumbnail, all
 * fixed in the constructor. It is a Parcelable, so lists of it can travel in a result Intent. The
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.elririx.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A picked picture or video (duration 0 for a picture); MediaPickActivity returns a list of these
 * under "ResultPickMedia", CameraPickActivity one under "ResultPickCamera".
 */
public class MediaFile implements Parcelable {
    private final String path;
    private final long size;
    private final long duration;
    private final int width;
    private final int height;
    private final String thumbnail;

    public MediaFile(String path, long size, long duration, int width, int height, String thumbnail) {
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.thumbnail = thumbnail;
    }

    /**
     * Order must match writeToParcel (string, long, long, int, int, string); a mismatch shifts
     * every later field.
     */
    protected MediaFile(Parcel in) {
        path = in.readString();
        size = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        thumbnail = in.readString();
    }

    public String getPath() {
        return path;
    }

    /**
     * Last path segment, e.g. "/sdcard/DCIM/a.mp4" gives "a.mp4"; a null path makes the File
     * constructor throw NullPointerException.
     */
    public String getName() {
        return new File(path).getName();
    }

    public long getSize() {
        return size;
    }

    /**
     * 时长（毫秒），图片为 0
     */
    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        // The thumbnail may be null; Parcel writes and reads back a null string as null.
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static CREATOR to unmarshal instances.
     */
    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
