/*
 * Holds the base state of one live match broadcast: both sides' team ids, names, scores and
 * colors, the stage status, per-platform resolution levels, room and title details, and a list of
 * live events. Every field is a mutable property whose getter and setter store or return the value
 * unchanged. No field is derived from, converted from or checked against another. Primitive fields
 * read as 0 until set, and String and List fields read as null. A private inner event class
 * repeats a set of event fields with its own accessors.
 */
package com.talvovan.network.resp.matchcenter;

import com.talvovan.network.req.matchcenter.LiveEventVo;

import java.util.List;

public class GetLiveBaseDataResp {

    /**
     * This field is independent of competitionId further down. No method here copies one into the
     * other or keeps the two in step, so a caller must set each one.
     */
    private long liveCompetitionId;
    private int sportType;
    /**
     * The home and guest fields mirror each other in order: entry-team id, name, score and color.
     * Each side's accessors are separate, so adding a field to one side leaves the other untouched
     * unless it is added there too.
     */
    private long homeEntryTeamId;
    private String homeName;
    /**
     * Scores are plain ints, so an unset score and a real score of 0 both read as 0.
     */
    private int homeScore;
    private int homeColor;
    private long guestEntryTeamId;
    private String guestName;
    private int guestScore;
    private int guestColor;
    /**
     * The stage status and its display name are two independent Strings. Setting one never updates
     * the other.
     */
    private String gameStageStatus;
    private String gameStageStatusName;
    /**
     * Resolution levels are kept apart per platform as ints and default to 0. Nothing here picks
     * one by platform, so callers choose which getter to read.
     */
    private int androidResolutionLevel;
    private int iosResolutionLevel;
    private int liveEndStatus;
    /**
     * The element type comes from the request package's LiveEventVo, not from the private inner
     * class declared below.
     */
    private List<LiveEventVo> liveEventVOS;
    private String matchName;
    private long operationId;
    private long roomId;
    private String stickLogo;//	String	比赛置顶图
    private long liveCategoryCode;//	直播间类型码
    private String liveCategoryName;//	直播间类型
    private String roomNotice;//	String	直播间公告
    private String liveTitle;//	String	直播标题
    private int liveRoomStatus;
    private String competitionBtnName;
    /**
     * This batch id is an int, while the other ids here are longs, so it cannot hold values above
     * Integer.MAX_VALUE.
     */
    private int liveBatchId;
    private long competitionId;

    public String getGameStageStatusName() {
        return gameStageStatusName;
    }

    public void setGameStageStatusName(String gameStageStatusName) {
        this.gameStageStatusName = gameStageStatusName;
    }

    public String getCompetitionBtnName() {
        return competitionBtnName;
    }

    public void setCompetitionBtnName(String competitionBtnName) {
        this.competitionBtnName = competitionBtnName;
    }

    public int getLiveBatchId() {
        return liveBatchId;
    }

    public void setLiveBatchId(int liveBatchId) {
        this.liveBatchId = liveBatchId;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(long competitionId) {
        this.competitionId = competitionId;
    }

    public long getLiveCompetitionId() {
        return liveCompetitionId;
    }

    public void setLiveCompetitionId(long liveCompetitionId) {
        this.liveCompetitionId = liveCompetitionId;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public long getHomeEntryTeamId() {
        return homeEntryTeamId;
    }

    public void setHomeEntryTeamId(long homeEntryTeamId) {
        this.homeEntryTeamId = homeEntryTeamId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public long getGuestEntryTeamId() {
        return guestEntryTeamId;
    }

    public void setGuestEntryTeamId(long guestEntryTeamId) {
        this.guestEntryTeamId = guestEntryTeamId;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public int getGuestColor() {
        return guestColor;
    }

    public void setGuestColor(int guestColor) {
        this.guestColor = guestColor;
    }

    public String getGameStageStatus() {
        return gameStageStatus;
    }

    public void setGameStageStatus(String gameStageStatus) {
        this.gameStageStatus = gameStageStatus;
    }

    public int getAndroidResolutionLevel() {
        return androidResolutionLevel;
    }

    public void setAndroidResolutionLevel(int androidResolutionLevel) {
        this.androidResolutionLevel = androidResolutionLevel;
    }

    public int getIosResolutionLevel() {
        return iosResolutionLevel;
    }

    public void setIosResolutionLevel(int iosResolutionLevel) {
        this.iosResolutionLevel = iosResolutionLevel;
    }

    public int getLiveEndStatus() {
        return liveEndStatus;
    }

    public void setLiveEndStatus(int liveEndStatus) {
        this.liveEndStatus = liveEndStatus;
    }

    public String getStickLogo() {
        return stickLogo;
    }

    public void setStickLogo(String stickLogo) {
        this.stickLogo = stickLogo;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public long getOperationId() {
        return operationId;
    }

    public void setOperationId(long operationId) {
        this.operationId = operationId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this object's events. It is null until the setter runs.
     */
    public List<LiveEventVo> getLiveEventVOS() {
        return liveEventVOS;
    }

    /**
     * Keeps the caller's list reference as is. Later edits made through that reference show up in
     * this object.
     */
    public void setLiveEventVOS(List<LiveEventVo> liveEventVOS) {
        this.liveEventVOS = liveEventVOS;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getLiveCategoryCode() {
        return liveCategoryCode;
    }

    public void setLiveCategoryCode(long liveCategoryCode) {
        this.liveCategoryCode = liveCategoryCode;
    }

    public String getLiveCategoryName() {
        return liveCategoryName;
    }

    public void setLiveCategoryName(String liveCategoryName) {
        this.liveCategoryName = liveCategoryName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public int getLiveRoomStatus() {
        return liveRoomStatus;
    }

    public void setLiveRoomStatus(int liveRoomStatus) {
        this.liveRoomStatus = liveRoomStatus;
    }

    /**
     * This is a private non-static inner class, so every instance is tied to an enclosing
     * GetLiveBaseDataResp object. The type cannot be named outside this outer class.
     */
    private class Api_MATCHCENTER_LiveEventVO {
        private long id;
        private long teamId;
        private String competitionStageName;
        private long eventTime;
        private String teamName;
        private int eventType;
        private String eventTypeName;
        /**
         * This sportType is a long, while the outer class's sportType is an int. Copying the inner
         * value to the outer field needs an explicit narrowing cast.
         */
        private long sportType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getTeamId() {
            return teamId;
        }

        public void setTeamId(long teamId) {
            this.teamId = teamId;
        }

        public String getCompetitionStageName() {
            return competitionStageName;
        }

        public void setCompetitionStageName(String competitionStageName) {
            this.competitionStageName = competitionStageName;
        }

        public long getEventTime() {
            return eventTime;
        }

        public void setEventTime(long eventTime) {
            this.eventTime = eventTime;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public String getEventTypeName() {
            return eventTypeName;
        }

        public void setEventTypeName(String eventTypeName) {
            this.eventTypeName = eventTypeName;
        }

        public long getSportType() {
            return sportType;
        }

        public void setSportType(long sportType) {
            this.sportType = sportType;
        }
    }
}
