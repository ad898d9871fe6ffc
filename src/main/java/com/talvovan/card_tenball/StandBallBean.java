/*
 * Holds one entry of the home page navigation. Only themeShow has a setter, so the text style flag
 * can change after loading while title, pic and link stay as loaded.
 */
package com.talvovan.card_tenball;

/**
 * 首页站位导航的一项: 标题、图片、链接; themeShow 为首页主题下显示白字
 */
public class StandBallBean {
    private String title;
    private String pic;
    private String link;
    private boolean themeShow;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public boolean isThemeShow() {
        return themeShow;
    }

    public void setThemeShow(boolean themeShow) {
        this.themeShow = themeShow;
    }
}
