// Stand-in for the Umeng share SDK (com.umeng.socialize, a share/sign-in service): an image to share (file or URL).
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }
}
