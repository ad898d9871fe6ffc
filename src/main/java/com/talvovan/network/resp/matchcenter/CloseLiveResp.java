package com.talvovan.network.resp.matchcenter;

/**
 * 结束直播结果
 */
public class CloseLiveResp {
}
