/*
 * Serializable advertisement: a title, an image url, and an operation code with its content.
 * operationCode has only a getter, so within this class it gets a value only through serialization
 * or reflection, never through a setter.
 */
package com.talvovan.network.resp.resource;

import java.io.Serializable;

public class Api_ITEMS_Advertisement implements Serializable {
    private String title;
    private String imgUrl;
    private String operationCode;
    private String operationContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationContent() {
        return operationContent;
    }

    public void setOperationContent(String operationContent) {
        this.operationContent = operationContent;
    }
}
