package com.talvovan.network.resp.matchcenter;

/**
 * 直播操作结果
 */
public class LiveOperationResp {
}
