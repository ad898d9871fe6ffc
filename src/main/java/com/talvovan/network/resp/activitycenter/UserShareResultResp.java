/*
 * Holds the batch id and share code that a share call returns.
 */
package com.talvovan.network.resp.activitycenter;

public class UserShareResultResp {

    public long batchId;

    public String userShareCode;
}
