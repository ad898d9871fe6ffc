/*
 * CameraHandler.forResult calls this only with a list that is not empty.
 */
package com.talvovan.mediaselector.callback;

import com.talvovan.common.beans.album.MediaItem;

import java.util.List;

/**
 * 选择完成的回调，拍照为一张，相册为多张
 */
public interface SelectMoreListener {
    void onSelectMore(List<MediaItem> result);
}
