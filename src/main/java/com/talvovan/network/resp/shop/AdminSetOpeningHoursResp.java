package com.talvovan.network.resp.shop;

/**
 * 设置营业时间结果
 */
public class AdminSetOpeningHoursResp {
}
