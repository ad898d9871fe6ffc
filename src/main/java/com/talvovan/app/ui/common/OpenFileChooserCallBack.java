package com.talvovan.app.ui.common;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * 打开文件选择器的回调类
 */
public interface OpenFileChooserCallBack
{
    /**
     * 打开文件选择器的回调函数
     */
    void openFileChooserCallBack(ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams acceptType);
}
