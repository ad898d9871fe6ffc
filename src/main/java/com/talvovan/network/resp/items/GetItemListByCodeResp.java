package com.talvovan.network.resp.items;

/**
 * 按编码查询的商品列表
 */
public class GetItemListByCodeResp {
}
