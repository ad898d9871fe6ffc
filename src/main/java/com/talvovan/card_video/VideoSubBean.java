package com.talvovan.card_video;

/**
 * 一个视频: 封面、标题、角标、播放数、位置与点击跳转
 */
public class VideoSubBean {
    private String imgURL;
    private String title;
    private String mark;
    private long views;
    private String position;
    private String operation;
    private String operationContent;

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getMark() {
        return mark;
    }

    public long getViews() {
        return views;
    }

    public String getPosition() {
        return position;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }
}
