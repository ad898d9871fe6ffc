/*
 * Request tagged matchcenter.endLive that wraps one Api_MATCHCENTER_EndLiveInfo holder. The caller
 * fills the nested holder through its setters and then passes it to the constructor, which sets
 * security type 8192 and keeps the given reference.
 */
package com.talvovan.network.req.matchcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 关闭直播
 */
@Req(name = "matchcenter.endLive")
public class CloseLiveReq extends BaseRequest {

    private Api_MATCHCENTER_EndLiveInfo endLiveInfo;

    public CloseLiveReq(Api_MATCHCENTER_EndLiveInfo endLiveInfo) {
        setSecurityType(8192);
        // The reference is stored as is, with no null check and no copy, so setter calls made on
        // the holder after construction still change what this request holds.
        this.endLiveInfo = endLiveInfo;
    }

    /**
     * Plain mutable holder of eight primitive fields; any field left unset keeps the Java default
     * of zero.
     */
    public static class Api_MATCHCENTER_EndLiveInfo {
        private long competitionId;
        private long liveCompetitionId;
        private long liveBatchId;
        private int type;
        private long endTime;
        private long liveTime;
        private int liveSize;
        private long liveId;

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

        public long getLiveBatchId() {
            return liveBatchId;
        }

        public void setLiveBatchId(long liveBatchId) {
            this.liveBatchId = liveBatchId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(long liveTime) {
            this.liveTime = liveTime;
        }

        public int getLiveSize() {
            return liveSize;
        }

        public void setLiveSize(int liveSize) {
            this.liveSize = liveSize;
        }

        public long getLiveId() {
            return liveId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }
    }
}
