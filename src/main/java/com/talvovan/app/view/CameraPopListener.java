/*
 * Click callbacks from the photo popup. The camera and pick callbacks receive CameraHandler's
 * options, which the receiver sets before CameraPop.process() is called.
 */
package com.talvovan.app.view;

import com.talvovan.mediaselector.options.CameraOptions;

/**
 * 拍照/选图弹窗的点击回调，opt 为本次选择参数
 */
public interface CameraPopListener {
    void onCamreaClick(CameraOptions opt);

    void onPickClick(CameraOptions opt);

    void onVideoClick();

    void onDelClick();
}
