package com.talvovan.network.resp.matchcenter;

/**
 * 更新主客队比分结果
 */
public class UpdateHomeGuestScoreResp {
}
