package com.talvovan.network.resp.items;

/**
 * 商品查询或搜索结果
 */
public class SearchItemListResp {
}
