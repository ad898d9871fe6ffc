/*
 * Holds one article item. isHot is an int flag rather than a boolean, so callers compare it with
 * 0. imgList may hold several images or be null, and ugcId identifies the article.
 */
package com.talvovan.card_oneplusthreearticle.bean;

import java.util.List;

/**
 * 资讯文章: 标题、图片、作者、评论数、是否热门(0 否)、时间
 */
public class OnePlusThreeArticleBean {
    private long ugcId;
    private String title;
    private List<String> imgList;
    private String authorName;
    private int commentNum;
    private int isHot;
    private long time;

    public long getUgcId() {
        return ugcId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getIsHot() {
        return isHot;
    }

    public long getTime() {
        return time;
    }
}
