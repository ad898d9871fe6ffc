/*
 * Request tagged msgcenter.listPushRecord that wraps a ListPushRecordQuey; the constructor sets
 * security type 8192 and stores the query.
 */
package com.talvovan.network.req.msgcenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * 获取推送列表的数据
 */
@Req(name = "msgcenter.listPushRecord")
public class PushListDataReq extends BaseRequest {
    private ListPushRecordQuey query;

    public PushListDataReq(ListPushRecordQuey query) {
        setSecurityType(8192);
        this.query = query;
    }

    public ListPushRecordQuey getQuery() {
        return query;
    }

    /**
     * Replaces the query reference after construction, with no null check.
     */
    public void setQuery(ListPushRecordQuey query) {
        this.query = query;
    }
}
