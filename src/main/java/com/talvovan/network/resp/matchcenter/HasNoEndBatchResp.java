/*
 * Reports whether a live batch is still open and carries that batch's details: id, screen type,
 * three pull-stream address strings, room, category, title, notice, city and live id. Each field
 * is a plain property whose getter and setter store or return the value unchanged. Nothing ties
 * the flag to the other values, so the stream addresses and ids can be filled or left at null or 0
 * whatever the flag says.
 */
package com.talvovan.network.resp.matchcenter;

public class HasNoEndBatchResp {

    /**
     * The getter uses the boolean is-prefix form, isHasNoEndBatch. Bean-style tools that map
     * properties by accessor name therefore see a property called hasNoEndBatch.
     */
    private boolean hasNoEndBatch;
    private long batchId;
    private String liveScreenType;
    /**
     * There are three separate address strings, one each for HTTP, RTMP and FLV. Each can be null
     * independently, and no method here chooses between them.
     */
    private String pullStreamUrlHttp;
    private String pullStreamUrlRtmp;
    private String pullStreamUrlFlv;
    private long roomId;
    /**
     * The category is a bare long code, with no matching name field in this class.
     */
    private long liveCategory;
    private String liveTitle;
    private String roomNotice;
    private String locationCityCode;
    private String locationCityName;
    /**
     * This field is declared last, but its accessors sit right after the liveScreenType pair.
     * Accessor order has no effect on behavior.
     */
    private long liveId;

    public boolean isHasNoEndBatch() {
        return hasNoEndBatch;
    }

    public void setHasNoEndBatch(boolean hasNoEndBatch) {
        this.hasNoEndBatch = hasNoEndBatch;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public String getLiveScreenType() {
        return liveScreenType;
    }

    public void setLiveScreenType(String liveScreenType) {
        this.liveScreenType = liveScreenType;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public String getPullStreamUrlHttp() {
        return pullStreamUrlHttp;
    }

    public void setPullStreamUrlHttp(String pullStreamUrlHttp) {
        this.pullStreamUrlHttp = pullStreamUrlHttp;
    }

    public String getPullStreamUrlRtmp() {
        return pullStreamUrlRtmp;
    }

    public void setPullStreamUrlRtmp(String pullStreamUrlRtmp) {
        this.pullStreamUrlRtmp = pullStreamUrlRtmp;
    }

    public String getPullStreamUrlFlv() {
        return pullStreamUrlFlv;
    }

    public void setPullStreamUrlFlv(String pullStreamUrlFlv) {
        this.pullStreamUrlFlv = pullStreamUrlFlv;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getLiveCategory() {
        return liveCategory;
    }

    public void setLiveCategory(long liveCategory) {
        this.liveCategory = liveCategory;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public String getLocationCityCode() {
        return locationCityCode;
    }

    public void setLocationCityCode(String locationCityCode) {
        this.locationCityCode = locationCityCode;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }
}
