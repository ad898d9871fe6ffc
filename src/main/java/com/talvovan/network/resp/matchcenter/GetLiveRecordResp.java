package com.talvovan.network.resp.matchcenter;

/**
 * 直播记录
 */
public class GetLiveRecordResp {
}
