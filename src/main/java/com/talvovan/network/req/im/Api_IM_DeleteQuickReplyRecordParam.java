/*
 * Record level and record id that DeleteReplyRecordsReq sends to pick the record to delete.
 */
package com.talvovan.network.req.im;

public class Api_IM_DeleteQuickReplyRecordParam {

    public int recordLevel;
    public long recordId;


}
