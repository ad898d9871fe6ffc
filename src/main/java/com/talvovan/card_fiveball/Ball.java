/*
 * Mutable holder for one ball of the five-ball navigation. Every field has a plain getter and
 * setter with no checks, so any field may be null until set. color and icon stay raw strings, and
 * callers parse them.
 */
package com.talvovan.card_fiveball;

/**
 * 商城五球导航的一个球: 图标、文字颜色、所进页面与分享地址
 */
public class Ball {
    private String icon;
    private String pageCode;
    private String pageName;
    private String color;
    private String title;
    private String shareUrl;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
