/*
 * Event carrying an error description as a string, set at construction.
 */
package com.talvovan.common.eventbus.event;

/**
 * @title: 视频播放失败
 */

public class EvBusGalleryError {
    public String exception;

    public EvBusGalleryError(String exception) {
        this.exception = exception;
    }
}
