package com.talvovan.network.resp.snscenter

/**
 * 推荐分页列表
 */
open class GetRecommendPageListResp
