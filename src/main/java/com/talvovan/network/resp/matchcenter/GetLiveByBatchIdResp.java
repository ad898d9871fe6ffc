package com.talvovan.network.resp.matchcenter;

/**
 * 按批次查询的比赛信息
 */
public class GetLiveByBatchIdResp {
}
