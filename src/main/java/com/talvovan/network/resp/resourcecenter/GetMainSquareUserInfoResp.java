package com.talvovan.network.resp.resourcecenter;

/**
 * 主广场用户信息
 */
public class GetMainSquareUserInfoResp {
}
