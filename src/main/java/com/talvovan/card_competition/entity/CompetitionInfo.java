/*
 * Holds one competition for display. status is an int code, and startTime and endTime are longs
 * whose unit this class does not fix. joinPeople is a string rather than a count, so callers must
 * not do arithmetic on it.
 */
package com.talvovan.card_competition.entity;

/**
 * 一场比赛: 状态 1 报名中 2 待开始 3 进行中 4 已结束
 */
public class CompetitionInfo {
    private long id;
    private String imgURL;
    private String title;
    private int status;
    private String catagory;
    private String joinPeople;
    private long startTime;
    private long endTime;

    public long getId() {
        return id;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getCatagory() {
        return catagory;
    }

    public String getJoinPeople() {
        return joinPeople;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
