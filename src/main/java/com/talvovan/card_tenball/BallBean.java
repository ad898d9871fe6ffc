/*
 * Holds one ball of the ball navigation with the same five fields as FiveBallsCardBean.Item,
 * readable only through getters.
 */
package com.talvovan.card_tenball;

/**
 * 球形导航的一个球: 图标、标题、字色与点击跳转
 */
public class BallBean {
    private String imgURL;
    private String title;
    private String fontColour;
    private String operation;
    private String operationContent;

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getFontColour() {
        return fontColour;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationContent() {
        return operationContent;
    }
}
