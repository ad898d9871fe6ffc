/*
 * Carries one image path between activities as a Parcelable; the parcel holds only that string.
 */
package com.elririx.filepicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked picture; ImagePickActivity returns a list of these under "ResultPickImage".
 */
public class ImageFile implements Parcelable {
    private String path;

    public ImageFile(String path) {
        this.path = path;
    }

    /**
     * Reads in the order writeToParcel writes, so the two must change together.
     */
    protected ImageFile(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel, for example when a
     * caller reads the returned list.
     */
    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
