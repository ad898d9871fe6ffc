/*
 * CameraHandler.process handles the first two; any other value opens the multi-select album.
 */
package com.talvovan.mediaselector.type;

/**
 * 打开方式：相机拍照、系统相册、应用内相册（多选）
 */
public enum OpenType {
    OPEN_CAMERA,
    OPEN_GALLERY,
    OPENN_USER_ALBUM
}
