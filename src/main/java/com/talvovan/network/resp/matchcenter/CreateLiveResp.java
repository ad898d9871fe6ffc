package com.talvovan.network.resp.matchcenter;

/**
 * 创建直播结果
 */
public class CreateLiveResp {
}
