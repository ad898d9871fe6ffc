/*
 * Parameters QuickReplyRecordsReq sends: a record level and a user id.
 */
package com.talvovan.network.req.im;

public class Api_IM_GetQuickReplyRecordParam {

    public int recordLevel;
    public long userId;
}
