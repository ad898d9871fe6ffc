/*
 * Carries an upload result with either one url or a list of urls, depending on the constructor
 * used; the other field stays null.
 */
package com.talvovan.app.eventbus;

import java.util.List;

/**
 * @function 上传课程视频
 */

public class EvBusUpCourseVideo {
    public boolean success;
    public String url;
    public List<String> urls;

    public EvBusUpCourseVideo(boolean success, String url) {
        this.success = success;
        this.url = url;
    }

    public EvBusUpCourseVideo(boolean success, List<String> urls) {
        this.success = success;
        this.urls = urls;
    }
}
