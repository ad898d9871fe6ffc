/*
 * Mutable settings read by CameraHandler: the open type, which defaults to the camera, and the
 * selection limit, which defaults to 1 and is used only by the multi-select album.
 */
package com.talvovan.mediaselector.options;

import com.talvovan.mediaselector.type.OpenType;

/**
 * 选择参数
 */
public class CameraOptions {
    private OpenType openType = OpenType.OPEN_CAMERA;
    private int maxSelect = 1;

    public OpenType getOpenType() {
        return openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }
}
