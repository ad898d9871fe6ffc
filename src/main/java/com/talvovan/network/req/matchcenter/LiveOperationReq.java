/*
 * Request tagged matchcenter.liveOperation that wraps one Api_MATCHCENTER_LiveOperationInfo
 * holder. The caller fills the holder with ids, a start time, button and screen types and a
 * location city, then hands it to the constructor. The constructor sets security type 8192 and
 * keeps the reference it was given.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "matchcenter.liveOperation")
public class LiveOperationReq extends BaseRequest {

    /**
     * Holds the holder passed to the constructor; this class has no getter or setter for it, so it
     * is assigned only there.
     */
    private Api_MATCHCENTER_LiveOperationInfo endLiveInfo;

    public LiveOperationReq(Api_MATCHCENTER_LiveOperationInfo endLiveInfo) {
        setSecurityType(8192);
        // Stored by reference with no null check and no copy, so later setter calls on the holder
        // also change this request's contents.
        this.endLiveInfo = endLiveInfo;
    }

    /**
     * Mutable holder of ten fields: eight primitives that read as zero and two Strings that read
     * as null until their setters are called.
     */
    public static class Api_MATCHCENTER_LiveOperationInfo {
        private long liveId;
        private long competitionId;
        private long liveCompetitionId;
        private long batchId;
        private int type;
        private long liveStartTime;
        private int liveBtnType;
        private int liveScreenType;
        /**
         * The city code and the city name have separate setters; nothing here keeps the two in
         * step.
         */
        private String locationCityCode;
        private String locationCityName;

        public long getLiveId() {
            return liveId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(long liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public int getLiveBtnType() {
            return liveBtnType;
        }

        public void setLiveBtnType(int liveBtnType) {
            this.liveBtnType = liveBtnType;
        }

        public long getBatchId() {
            return batchId;
        }

        public void setBatchId(long batchId) {
            this.batchId = batchId;
        }

        public int getLiveScreenType() {
            return liveScreenType;
        }

        public void setLiveScreenType(int liveScreenType) {
            this.liveScreenType = liveScreenType;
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
}
