/*
 * Settings bean for opening a web page: the url, the title text, and flags for how the title is
 * shown and whether a result is returned. It has getters and setters only, with no checks.
 */
package com.talvovan.common.beans.net.model.param;

import java.io.Serializable;

/**
 * 网页参数: what the web view screen opens and how it shows its title.
 */
public class WebParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String title;
    /**
     * The only default that is not false or null: the title is shown unless turned off.
     */
    private boolean showTitle = true;
    private String name;
    /**
     * Defaults to false.
     */
    private boolean article;
    /**
     * The setter is setIsNeedSetResult while the getter is isNeedSetResult; isSetTitle follows the
     * same pattern.
     */
    private boolean isNeedSetResult;
    private boolean isSetTitle;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isArticle() {
        return article;
    }

    public void setArticle(boolean article) {
        this.article = article;
    }

    public boolean isNeedSetResult() {
        return isNeedSetResult;
    }

    public void setIsNeedSetResult(boolean isNeedSetResult) {
        this.isNeedSetResult = isNeedSetResult;
    }

    public boolean isSetTitle() {
        return isSetTitle;
    }

    public void setIsSetTitle(boolean isSetTitle) {
        this.isSetTitle = isSetTitle;
    }

}
