/*
 * Pairs a list of push records with a long minId. Both are stored and returned as given, so
 * records stays null until set and its getter hands out the same list reference the setter
 * received.
 */
package com.talvovan.network.resp.msgcenter;

import com.smart.sdk.api.resp.Api_MSGCENTER_PushRecordVO;

import java.util.List;

public class PushListDataResp {
    private List<Api_MSGCENTER_PushRecordVO> records;
    private long minId;

    public List<Api_MSGCENTER_PushRecordVO> getRecords() {
        return records;
    }

    public void setRecords(List<Api_MSGCENTER_PushRecordVO> records) {
        this.records = records;
    }

    public long getMinId() {
        return minId;
    }

    public void setMinId(long minId) {
        this.minId = minId;
    }
}
