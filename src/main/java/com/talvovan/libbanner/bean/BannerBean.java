/*
 * One carousel page: a picture address plus an operation and its content, read-only through
 * getters and Serializable so it can be passed in extras.
 */
package com.talvovan.libbanner.bean;

import java.io.Serializable;

/**
 * 轮播卡片的一页: 图片地址与点击跳转
 */
public class BannerBean implements Serializable {
    private String imgURL;
    private String operation;
    private String operationContent;

    public String getImgURL() {
        return imgURL;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }
}
