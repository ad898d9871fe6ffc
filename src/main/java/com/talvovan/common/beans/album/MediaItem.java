/*
 * Holds one picked media file's path, MIME type and duration, and writes them to a Parcel and back
 * so the item can travel in an Intent or Bundle.
 */
package com.talvovan.common.beans.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked photo or video, handed between screens as a Parcelable extra.
 */
public class MediaItem implements Parcelable {
    private String path;
    private String mimeType;
    /**
     * Zero unless set.
     */
    private long duration;

    public MediaItem() {
    }

    protected MediaItem(Parcel in) {
        // Reads in the same order writeToParcel writes: path, mimeType, then duration. Changing
        // one order without the other mixes up the fields.
        path = in.readString();
        mimeType = in.readString();
        duration = in.readLong();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset path or type comes back as null.
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR; Android looks it up by name when
     * reading the item back.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
