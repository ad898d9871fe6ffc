/*
 * Holds the mall card's parsed title, page code and ball list on top of the CardInfo it is built
 * from. getPageCode and setPageCode are overridden to use this class's own field, so reading the
 * page code through CardInfo returns the value parsed from the card JSON.
 */
package com.talvovan.card_fiveball;

import com.talvovan.libcard.CardInfo;

import java.util.List;

public class MallFiveBallsCardInfo extends CardInfo {
    private String title;
    private String pageCode;
    private List<Ball> balls;

    public MallFiveBallsCardInfo(CardInfo cardInfo) {
        super(cardInfo);
    }

    public List<Ball> getBalls() {
        return balls;
    }

    @Override
    public String getPageCode() {
        return pageCode;
    }

    @Override
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBalls(List<Ball> balls) {
        this.balls = balls;
    }
}
