/*
 * subscriptions holds briefs of the SDK response type; it is null until filled.
 */
package com.talvovan.network.resp.snscenter;

import com.smart.sdk.api.resp.Api_SNSCENTER_InformationBrief;

import java.util.List;

/**
 * 资讯推荐列表
 */
public class GetInfoRecommendListResp {
    public List<Api_SNSCENTER_InformationBrief> subscriptions;
}
