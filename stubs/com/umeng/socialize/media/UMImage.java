// Stand-in for the Umeng share SDK (com.umeng.socialize, a share/sign-in service): an image to share (file or URL).
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    private final File file;
    private final String url;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
    }

    public File asFile() {
        return file;
    }

    public String asUrlImage() {
        return url;
    }
}
