/*
 * Holds the path and byte size of a picked document, fixed at construction, and writes them to a
 * Parcel as a string then a long so a list of them can be returned in an Intent.
 */
package com.elririx.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A picked document; NormalFilePickActivity returns a list of these under "ResultPickFILE".
 */
public class NormalFile implements Parcelable {
    private final String path;
    private final long size;

    public NormalFile(String path, long size) {
        this.path = path;
        this.size = size;
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected NormalFile(Parcel in) {
        path = in.readString();
        size = in.readLong();
    }

    public String getPath() {
        return path;
    }

    /**
     * File name after the last separator, e.g. "/docs/a.pdf" gives "a.pdf".
     */
    public String getName() {
        return new File(path).getName();
    }

    public long getSize() {
        return size;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}
