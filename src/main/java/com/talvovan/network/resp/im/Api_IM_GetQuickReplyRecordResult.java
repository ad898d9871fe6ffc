/*
 * Holds quick reply records along with count and limit pairs at two levels, global and per user.
 * Each count can be compared with its own limit.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_GetQuickReplyRecordResult {
    public List<Api_IM_QuickReplyRecord> quickReplyRecords;
    public int globalRecordcount;
    public int globalRecordlimit;
    public int userRecordcount;
    public int userRecordlimit;
}
