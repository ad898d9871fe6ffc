/*
 * Stores three long values (competition id, live competition id and data status), each with a
 * plain getter and setter that store or return the value unchanged. Nothing is validated, and any
 * field that is never set reads as 0.
 */
package com.talvovan.network.resp.matchcenter;

public class CheckLastTimeLiveDataResp {

    private long competitionId;
    private long liveCompetitionId;
    private long dataStatus;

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

    public long getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(long dataStatus) {
        this.dataStatus = dataStatus;
    }
}
