/*
 * Gathers market, intention-order, bargain, identification, home-page and cart endpoints behind
 * one lazily created singleton obtained through getApi. Every method builds or receives a request
 * object and hands it, with a callback and a response class, to the single Api held by the
 * instance. Two styles coexist: methods returning a typed SimpleCaller leave execution to the
 * caller, while every void method, and getMkRecommendDetail, calls execAsync itself before
 * returning. The cart methods and getPushOrderList build their request objects from plain
 * arguments instead of taking them ready-made.
 */
package com.talvovan.network.api.market;

import com.talvovan.common.beans.net.model.common.Booth;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.market.Api_CART_BatchCreateCartInfoReq;
import com.talvovan.network.req.market.Api_CART_CartQueryReq;
import com.talvovan.network.req.market.Api_CART_CreateCartInfo;
import com.talvovan.network.req.market.Api_CART_DeleteCartInfoReq;
import com.talvovan.network.req.market.Api_MARKET_MkIntentionOrderUninterestedBatch;
import com.talvovan.network.req.market.Api_MARKET_MkIntentionOrderUninterestedParam;
import com.talvovan.network.req.market.AsyncIdentifyInformationReq;
import com.talvovan.network.req.market.AsyncIdentifyReq;
import com.talvovan.network.req.market.GetIntentionUserInfoReq;
import com.talvovan.network.req.market.GetMkIntentionOrderDetailListReq;
import com.talvovan.network.req.market.GetMkIntentionOrderDetailRecListReq;
import com.talvovan.network.req.market.GetPushOrderReq;
import com.talvovan.network.req.market.GetSubscribeInfoReq;
import com.talvovan.network.req.market.IdentifyItemInformationReq;
import com.talvovan.network.req.market.IgnorePushOrderReq;
import com.talvovan.network.req.market.MkBargainOrderDetailSPageQueryReq;
import com.talvovan.network.req.market.MkBargainOrderOfMyPageEsReq;
import com.talvovan.network.req.market.MkDetailOperateCheckReq;
import com.talvovan.network.req.market.MkDetailOperateReq;
import com.talvovan.network.req.market.MkQueryBargainDetailSPageHeader;
import com.talvovan.network.req.market.MkQueryBargainDetailSPagePrice;
import com.talvovan.network.req.market.MkSubFailureCauseConfigReq;
import com.talvovan.network.req.market.ModifyMkIntentionOrderReq;
import com.talvovan.network.req.market.QueryHistoryMkIntentionOrderReq;
import com.talvovan.network.req.market.QueryMkIntentionOrderDetailByIdReq;
import com.talvovan.network.req.market.QueryMkIntentionOrderMatchPageReq;
import com.talvovan.network.req.market.QueryMkOrderStatisticsOfHomePageReq;
import com.talvovan.network.req.market.QueryMkOrderStatisticsOfMyReq;
import com.talvovan.network.req.market.QueryPublishHisSpecReq;
import com.talvovan.network.req.market.SaveMkIntentionOrderReq;
import com.talvovan.network.req.resourcecenter.GetBoothReq;
import com.talvovan.network.req.resourcecenter.GetHomePageReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.SimpleBooleanResp;
import com.talvovan.network.resp.market.Api_CART_AddCartResult;
import com.talvovan.network.resp.market.Api_CART_CartInfoListResult;
import com.talvovan.network.resp.market.Api_MARKET_AppSubscribeInfoResult;
import com.talvovan.network.resp.market.Api_MARKET_HistoryOrderDetailResult;
import com.talvovan.network.resp.market.Api_MARKET_HomeTabResp;
import com.talvovan.network.resp.market.Api_MARKET_IntentionUserQueryResult;
import com.talvovan.network.resp.market.Api_MARKET_ItemInformationIdentifyResult_Resp;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageHeaderResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPagePriceResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderPageEsResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderCombineResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailListResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderListResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchPageResult;
import com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp;
import com.talvovan.network.resp.market.Api_MARKET_MkPublishHisSpecQueryResp;
import com.talvovan.network.resp.market.Api_MARKET_SubFailureCauseResult;
import com.talvovan.network.resp.market.AsyncIdentifyInformationResp;
import com.talvovan.network.resp.market.AsyncIdentifyResp;
import com.talvovan.network.resp.market.MkIntentionOrderResp;
import com.talvovan.network.resp.market.MkOrderStatisticsResultOfMyResp;
import com.talvovan.network.resp.user.BooleanResp;

public class MarketApi {
    /**
     * Volatile so that a thread seeing a non-null value in getApi's unsynchronized first check
     * also sees the fully constructed MarketApi with its final api field set.
     */
    private static volatile MarketApi instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each constructing
     * an instance.
     */
    public static MarketApi getApi() {
        if (instance == null) {
            synchronized (MarketApi.class) {
                if (instance == null) {
                    instance = new MarketApi();
                }
            }
        }
        return instance;
    }

    /**
     * Final and set once in the constructor, so every endpoint of the singleton goes through the
     * same Api for as long as the singleton lives.
     */
    private final Api api;

    /**
     * Private, so getApi is the only way to obtain an instance.
     */
    private MarketApi() {
        api = new ApiImp();
    }

    //历史发布详情
    public void queryHistoryMkIntentionOrder(QueryHistoryMkIntentionOrderReq req, SimpleCallback<Response<Api_MARKET_HistoryOrderDetailResult>> cb) {
        // The SimpleCaller is dropped after execAsync, so the caller gets no handle to the request
        // and learns the outcome only through cb.
        api.makeRequest(req, cb, Api_MARKET_HistoryOrderDetailResult.class).execAsync();
    }

    //查询我的意向的匹配结果
    public SimpleCaller<Response<Api_MARKET_MkIntentionOrderMatchPageResult>,Api_MARKET_MkIntentionOrderMatchPageResult> queryMkIntentionOrderMatchPage(QueryMkIntentionOrderMatchPageReq req, SimpleCallback<Response<Api_MARKET_MkIntentionOrderMatchPageResult>> cb) {
        // Returned without execution; the caller is responsible for running it, for example with
        // execAsync as the void methods of this class do.
        return api.makeRequest(req, cb, Api_MARKET_MkIntentionOrderMatchPageResult.class);
    }
    //查询我的意向的匹配结果的详情
    public SimpleCaller<Response<Api_MARKET_MkIntentionOrderDetailListResult>,Api_MARKET_MkIntentionOrderDetailListResult> getMkIntentionOrderDetailList(GetMkIntentionOrderDetailListReq req, SimpleCallback<Response<Api_MARKET_MkIntentionOrderDetailListResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkIntentionOrderDetailListResult.class);
    }
    //异步识别
    public void asyncIdentify(AsyncIdentifyReq req, SimpleCallback<Response<AsyncIdentifyResp>> cb) {
        // Executes at once and returns nothing, unlike asyncIdentifyInformation just below, which
        // returns its SimpleCaller for the caller to run.
        api.makeRequest(req, cb, AsyncIdentifyResp.class).execAsync();
    }
    //异步识别资讯
    public SimpleCaller<Response<AsyncIdentifyInformationResp>,AsyncIdentifyInformationResp> asyncIdentifyInformation(AsyncIdentifyInformationReq req, SimpleCallback<Response<AsyncIdentifyInformationResp>> cb) {
        return api.makeRequest(req, cb, AsyncIdentifyInformationResp.class);
    }

    //识别商品资讯
    public SimpleCaller<Response<Api_MARKET_ItemInformationIdentifyResult_Resp>,Api_MARKET_ItemInformationIdentifyResult_Resp> identifyItemInformation(IdentifyItemInformationReq req, SimpleCallback<Response<Api_MARKET_ItemInformationIdentifyResult_Resp>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_ItemInformationIdentifyResult_Resp.class);
    }

    //我的——数据统计
    public SimpleCaller<Response<MkOrderStatisticsResultOfMyResp>,MkOrderStatisticsResultOfMyResp> queryMkOrderStatisticsOfMy(QueryMkOrderStatisticsOfMyReq req, SimpleCallback<Response<MkOrderStatisticsResultOfMyResp>> cb) {
        return api.makeRequest(req, cb, MkOrderStatisticsResultOfMyResp.class);
    }

    //首页——数据统计
    public void queryMkOrderStatisticsOfHomePage(QueryMkOrderStatisticsOfHomePageReq req, SimpleCallback<Response<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp>> cb) {
        api.makeRequest(req, cb, Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp.class).execAsync();
    }

    //查询首页分类
    public void getHomeCategory(GetHomePageReq req, SimpleCallback<Response<Api_MARKET_HomeTabResp>> cb) {
        // Takes a GetHomePageReq from the resourcecenter request package yet decodes into
        // Api_MARKET_HomeTabResp; the response class argument, not the request's package, fixes
        // the callback's type.
        api.makeRequest(req, cb, Api_MARKET_HomeTabResp.class).execAsync();
    }

    //查询我的意向的推荐商品详情
    public SimpleCaller getMkRecommendDetail(GetMkIntentionOrderDetailRecListReq req, SimpleCallback<Response<Api_MARKET_MkIntentionOrderDetailListResult>> cb) {
        // Returns the value of execAsync rather than the SimpleCaller from makeRequest, and as a
        // raw SimpleCaller. Unlike the other SimpleCaller-returning methods, execution has already
        // been requested by the time the caller gets the handle, and the raw type drops the
        // generic response types, so typed access needs a cast.
        return api.makeRequest(req, cb, Api_MARKET_MkIntentionOrderDetailListResult.class).execAsync();
    }

    //不感兴趣
    public void mkIntentionOrderUninterested(Api_MARKET_MkIntentionOrderUninterestedParam req) {
        // Passes null as the callback and takes none from the caller, so the caller receives no
        // result or error from this request; SimpleBooleanResp is still given as the response
        // class.
        api.makeRequest(req, null, SimpleBooleanResp.class).execAsync();
    }

    //查询意向用户信息
    public SimpleCaller<Response<Api_MARKET_IntentionUserQueryResult>,Api_MARKET_IntentionUserQueryResult> getIntentionUserInfo(GetIntentionUserInfoReq req, SimpleCallback<Response<Api_MARKET_IntentionUserQueryResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_IntentionUserQueryResult.class);
    }

    /**
     * Save and modify below share MkIntentionOrderResp, so a screen can handle both results with
     * the same callback type.
     */
    public SimpleCaller<Response<MkIntentionOrderResp>,MkIntentionOrderResp> saveMkIntentionOrder(SaveMkIntentionOrderReq req, SimpleCallback<Response<MkIntentionOrderResp>> cb) {
        return api.makeRequest(req, cb, MkIntentionOrderResp.class);
    }

    public SimpleCaller<Response<Api_MARKET_MkIntentionOrderCombineResult>,Api_MARKET_MkIntentionOrderCombineResult> queryMkIntentionOrderDetailById(QueryMkIntentionOrderDetailByIdReq req, SimpleCallback<Response<Api_MARKET_MkIntentionOrderCombineResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkIntentionOrderCombineResult.class);
    }

    public SimpleCaller<Response<MkIntentionOrderResp>,MkIntentionOrderResp> modifyMkIntentionOrder(ModifyMkIntentionOrderReq req, SimpleCallback<Response<MkIntentionOrderResp>> cb) {
        return api.makeRequest(req, cb, MkIntentionOrderResp.class);
    }

    //获取订阅信息
    public SimpleCaller<Response<Api_MARKET_AppSubscribeInfoResult>,Api_MARKET_AppSubscribeInfoResult> getSubscribeInfo(GetSubscribeInfoReq req, SimpleCallback<Response<Api_MARKET_AppSubscribeInfoResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_AppSubscribeInfoResult.class);
    }

    /**
     * Decodes into Booth, a common bean rather than a market response class, and runs the request
     * at once; the callback receives Response<Booth>.
     */
    public void getHotWordData(GetBoothReq req, SimpleCallback<Response<Booth>> cb) {
        api.makeRequest(req, cb, Booth.class).execAsync();
    }

    public void getPushOrderList(int apiType,SimpleCallback<Response<Api_MARKET_MkIntentionOrderListResult>> cb) {
        // The caller supplies only apiType, which goes unchanged into a new GetPushOrderReq before
        // the request is executed at once.
        GetPushOrderReq req = new GetPushOrderReq(apiType);
        api.makeRequest(req, cb, Api_MARKET_MkIntentionOrderListResult.class).execAsync();
    }

    public void ignorePushOrder(IgnorePushOrderReq req) {
        // Like mkIntentionOrderUninterested, this sends with a null callback, so no response
        // reaches the caller.
        api.makeRequest(req, null, SimpleBooleanResp.class).execAsync();
    }

    //查询发布历史记录
    public SimpleCaller<Response<Api_MARKET_MkPublishHisSpecQueryResp>,Api_MARKET_MkPublishHisSpecQueryResp> queryPublishHisSpec(QueryPublishHisSpecReq req, SimpleCallback<Response<Api_MARKET_MkPublishHisSpecQueryResp>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkPublishHisSpecQueryResp.class);
    }

    //我的特价——详情查询
    public SimpleCaller<Response<Api_MARKET_MkBargainOrderDetailSPageResult>,Api_MARKET_MkBargainOrderDetailSPageResult> mkBargainOrderDetailSPageQuery(MkBargainOrderDetailSPageQueryReq req, SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkBargainOrderDetailSPageResult.class);
    }

    //我发布的特价——ES查询
    public SimpleCaller<Response<Api_MARKET_MkBargainOrderPageEsResult>,Api_MARKET_MkBargainOrderPageEsResult> mkBargainOrderPageEsQuery(MkBargainOrderOfMyPageEsReq req, SimpleCallback<Response<Api_MARKET_MkBargainOrderPageEsResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkBargainOrderPageEsResult.class);
    }

    //详情操作——前置检查
    public SimpleCaller<Response<BooleanResp>,BooleanResp> mkDetailOperateConfirm(MkDetailOperateCheckReq req, SimpleCallback<Response<BooleanResp>> cb) {
        // This check and mkDetailOperate below both return BooleanResp but are independent calls;
        // nothing here makes the check run first, so the order is up to the caller.
        return api.makeRequest(req, cb, BooleanResp.class);
    }

    //查询失败原因配置
    public SimpleCaller<Response<Api_MARKET_SubFailureCauseResult>,Api_MARKET_SubFailureCauseResult> mkSubFailureCauseConfigReq(MkSubFailureCauseConfigReq req, SimpleCallback<Response<Api_MARKET_SubFailureCauseResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_SubFailureCauseResult.class);
    }

    //详情操作
    public SimpleCaller<Response<BooleanResp>,BooleanResp> mkDetailOperate(MkDetailOperateReq req, SimpleCallback<Response<BooleanResp>> cb) {
        return api.makeRequest(req, cb, BooleanResp.class);
    }

    //查询特价价格
    public SimpleCaller<Response<Api_MARKET_MkBargainOrderDetailSPagePriceResult>,Api_MARKET_MkBargainOrderDetailSPagePriceResult> mkQueryBargainDetailSPagePrice(MkQueryBargainDetailSPagePrice req, SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPagePriceResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkBargainOrderDetailSPagePriceResult.class);
    }

    //查询特价头部信息
    public SimpleCaller<Response<Api_MARKET_MkBargainOrderDetailSPageHeaderResult>,Api_MARKET_MkBargainOrderDetailSPageHeaderResult>mkQueryBargainDetailSPageHeader(MkQueryBargainDetailSPageHeader req, SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageHeaderResult>> cb) {
        return api.makeRequest(req, cb, Api_MARKET_MkBargainOrderDetailSPageHeaderResult.class);
    }

    //批量标记不感兴趣
    public void orderUnlike(Api_MARKET_MkIntentionOrderUninterestedBatch req, SimpleCallback<Response<BooleanResp>> cb) {
        // Unlike mkIntentionOrderUninterested, this takes a callback and decodes into BooleanResp
        // instead of SimpleBooleanResp.
        api.makeRequest(req, cb, BooleanResp.class).execAsync();
    }

    public void add2Cart(Api_CART_CreateCartInfo createCartInfo, SimpleCallback<Response<Api_CART_AddCartResult>> cb) {
        // Each call passes exactly one Api_CART_CreateCartInfo into the
        // Api_CART_BatchCreateCartInfoReq constructor and executes the request immediately.
        api.makeRequest(new Api_CART_BatchCreateCartInfoReq(createCartInfo), cb, Api_CART_AddCartResult.class).execAsync();
    }

    public void queryCartListEncrypted(SimpleCallback<Response<Api_CART_CartInfoListResult>> cb) {
        // Takes no request parameters: a fresh Api_CART_CartQueryReq is built with its no-argument
        // constructor on every call.
        api.makeRequest(new Api_CART_CartQueryReq(), cb, Api_CART_CartInfoListResult.class).execAsync();
    }

    public void batchDeleteCart(long id, SimpleCallback<Response<BooleanResp>> cb) {
        // The single id goes unchanged into the Api_CART_DeleteCartInfoReq constructor, and the
        // outcome reaches cb as a BooleanResp.
        api.makeRequest(new Api_CART_DeleteCartInfoReq(id), cb, BooleanResp.class).execAsync();
    }
}
