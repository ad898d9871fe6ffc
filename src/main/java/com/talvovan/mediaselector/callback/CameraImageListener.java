/*
 * Callback that receives one image path string through onSelectedAsy.
 */
package com.talvovan.mediaselector.callback;

/**
 * 拍照或选图后，图片路径回调
 */
public interface CameraImageListener {
    void onSelectedAsy(String imgPath);
}
