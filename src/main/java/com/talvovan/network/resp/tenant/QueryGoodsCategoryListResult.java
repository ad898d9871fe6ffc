package com.talvovan.network.resp.tenant;

/**
 * 商品类目列表
 */
public class QueryGoodsCategoryListResult {
}
