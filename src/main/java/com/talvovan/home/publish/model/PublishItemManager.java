/*
 * Gives the publishing screens one entry point for item, market and warehouse back-end calls, most
 * of which wrap the caller's parameter in a request object and start it asynchronously with the
 * caller's callback. Warehouse lookups and failure-cause config are read first from a local ACache
 * store, and only on a miss fetched from the server and stored as JSON. Recognition works in two
 * stages: reqRecognize's success callback hands a task id to reqRecognizeInfo, which polls for the
 * result on a one-thread scheduler. The polling fields isback, serviceFuture, requestcount and
 * recognizeSeq are shared instance state, so starting a new recognition cancels and supersedes any
 * earlier one.
 */
package com.talvovan.home.publish.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.cache.ACache;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.items.ItemsApi;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.api.wh.WhApi;
import com.talvovan.network.req.items.Api_ITEMS_CategoryPropertyStructParam;
import com.talvovan.network.req.items.Api_ITEMS_PropertyValueDataParam;
import com.talvovan.network.req.items.GetCategoryPropertyStructReq;
import com.talvovan.network.req.items.QueryChildPropertyValueReq;
import com.talvovan.network.req.items.QueryPropertyValueDataReq;
import com.talvovan.network.req.market.Api_MARKET_MkBargainOrderDetailSPagePriceParam;
import com.talvovan.network.req.market.Api_MARKET_MkBargainOrderDetailSPageQueryParam;
import com.talvovan.network.req.market.Api_MARKET_MkBargainOrderQueryEsParam;
import com.talvovan.network.req.market.Api_MARKET_MkDetailOperateParam;
import com.talvovan.network.req.market.Api_MARKET_MkSubFailureCauseQueryParam;
import com.talvovan.network.req.market.AsyncIdentifyInformationReq;
import com.talvovan.network.req.market.AsyncIdentifyReq;
import com.talvovan.network.req.market.MkBargainOrderDetailSPageQueryReq;
import com.talvovan.network.req.market.MkBargainOrderOfMyPageEsReq;
import com.talvovan.network.req.market.MkDetailOperateCheckReq;
import com.talvovan.network.req.market.MkDetailOperateReq;
import com.talvovan.network.req.market.MkQueryBargainDetailSPageHeader;
import com.talvovan.network.req.market.MkQueryBargainDetailSPagePrice;
import com.talvovan.network.req.market.MkSubFailureCauseConfigReq;
import com.talvovan.network.req.market.QueryMkIntentionOrderDetailByIdReq;
import com.talvovan.network.req.market.SaveMkIntentionOrderReq;
import com.talvovan.network.req.wh.QueryWareHoseReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_CategoryPropertyStructResult;
import com.talvovan.network.resp.items.PropertyValueDataListResp;
import com.talvovan.network.resp.market.Api_MARKET_ItemInformationIdentifyResult_Resp;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageHeaderResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPagePriceResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageResult;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderPageEsResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderCombineResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;
import com.talvovan.network.resp.market.Api_MARKET_SubFailureCauseResult;
import com.talvovan.network.resp.market.AsyncIdentifyInformationResp;
import com.talvovan.network.resp.market.AsyncIdentifyResp;
import com.talvovan.network.resp.market.MkIntentionOrderResp;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.network.resp.wh.QueryWareHoseResp;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PublishItemManager {
    private static final String TAG = "PublishItemManager";

    /**
     * The holder class delays building the shared instance until getInstance first reads it, and
     * JVM class initialisation builds it exactly once even with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final PublishItemManager INSTANCE = new PublishItemManager();
    }

    /**
     * Keys in the publishitemmanager cache store: WAREHOSES_KEY is a prefix joined with the
     * trimmed warehouse name, while CAUSECONFIG_KEY is used whole.
     */
    public final String QUERYUNIT_KEY = "queryunit";
    public final String WAREHOSES_KEY = "warehoses";
    public final String CAUSECONFIG_KEY = "causeconfig";

    public static PublishItemManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Public, so callers can still create further instances; each gets its own polling fields and
     * its own scheduler thread from the field initialiser.
     */
    public PublishItemManager() {
    }

    public void queryChildPropertyValue(final Api_ITEMS_PropertyValueDataParam param, SimpleCallback<Response<PropertyValueDataListResp>> callback) {
        // Like most methods here, it only wraps the param and starts the call; replies and errors
        // reach the caller's callback with no local handling.
        QueryChildPropertyValueReq req = new QueryChildPropertyValueReq(param);
        new ItemsApi().queryChildPropertyValue(req, callback).execAsync();
    }

    public void queryMkIntentionOrderDetailById(Long orderId, SimpleCallback<Response<Api_MARKET_MkIntentionOrderCombineResult>> callback) {
        QueryMkIntentionOrderDetailByIdReq req = new QueryMkIntentionOrderDetailByIdReq(orderId);
        MarketApi.getApi().queryMkIntentionOrderDetailById(req, callback).execAsync();
    }

    //保存或修改发布商品
    public void saveMkIntentionOrderReq(Api_MARKET_MkIntentionOrderSaveParam param, SimpleCallback<Response<MkIntentionOrderResp>> callback) {
        SaveMkIntentionOrderReq req = new SaveMkIntentionOrderReq(param);
        MarketApi.getApi().saveMkIntentionOrder(req, callback).execAsync();
    }

    //查询栏目
    public void getCategoryPropertyStruct(long leafCategoryId, SimpleCallback<Response<Api_ITEMS_CategoryPropertyStructResult>> callback) {
        Api_ITEMS_CategoryPropertyStructParam req = new Api_ITEMS_CategoryPropertyStructParam();
        // Only the leaf category id is set on the param; every other field keeps its default.
        req.categoryId = leafCategoryId;
        GetCategoryPropertyStructReq getCategoryPropertyStructReq = new GetCategoryPropertyStructReq(req);
        new ItemsApi().getCategoryPropertyStruct(getCategoryPropertyStructReq, callback).execAsync();
    }

    public void queryPropertyValueData(Api_ITEMS_PropertyValueDataParam param, SimpleCallback<Response<PropertyValueDataListResp>> callback) {
        QueryPropertyValueDataReq req = new QueryPropertyValueDataReq(param);
        new ItemsApi().queryPropertyValueData(req, callback).execAsync();
    }

    public void queryWarehoses(QueryWareHoseReq req, SimpleCallback<Response<QueryWareHoseResp>> callback) {
        ACache aCache = getCache();
        // req.warehoseQuery and its name must be non-null, since the key is built from them here
        // and again in the callback; e.g. name " North " gives the key warehosesNorth.
        String cache = aCache.getAsString(WAREHOSES_KEY + req.warehoseQuery.name.trim());
        // A missing or empty entry sends the query to the server; otherwise the stored reply
        // answers it.
        if (StringUtils.isEmpty(cache)) {
            WhApi.getApi().queryWarehoses(req, new SimpleCallback<Response<QueryWareHoseResp>>() {
                @Override
                public void onSuccess(final Response<QueryWareHoseResp> data) {
                    ACache aCache1 = getCache();
                    // Only successful replies are stored, as JSON of the whole Response, for 2 *
                    // 60 * 60 = 7200 seconds, two hours; failures pass through unstored, so the
                    // next call asks the server again.
                    aCache1.put(WAREHOSES_KEY + req.warehoseQuery.name.trim(), JSONUtils.toJson(data), 2 * 60 * 60);
                    callback.onSuccess(data);
                }

                @Override
                public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                    callback.onFail(code, e);
                }
            }).execAsync();
        } else {
            // The generic type is built by hand so the JSON converts back into
            // Response<QueryWareHoseResp> with typed content rather than untyped maps.
            JSONUtils.ParameterizedTypeImpl type = new JSONUtils.ParameterizedTypeImpl(Response.class, new Class[]{QueryWareHoseResp.class});
            Response<QueryWareHoseResp> response = JSONUtils.convertToObject(getCache().getAsString(WAREHOSES_KEY + req.warehoseQuery.name.trim()), type);
            // On a hit the callback runs on the calling thread before this method returns, unlike
            // the server path.
            callback.onSuccess(response);
        }
    }

    /**
     * Both cached methods open this same named store under the application context.
     */
    private ACache getCache() {
        return ACache.get(SimpleBaseApplication.getInstance(), "publishitemmanager");
    }


    /**
     * Set true once the current recognition reaches an outcome; the polling task and every reply
     * check it so later ticks and replies stop acting.
     */
    Boolean isback;
    /**
     * Handle of the scheduled polling task, cancelled when an answer arrives, after the third
     * request, or when a new recognition starts.
     */
    Future<?> serviceFuture;

    /**
     * Receives the outcome of a recognition: onRecognize with the identified items, or onFail when
     * the request errors, the answer fails or is empty, or requests run out.
     */
    public interface onRecognizeCallback {
        void onRecognize(ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> itemInfoList);

        void onFail();
    }

    /**
     * A single thread runs every polling tick in turn, so ticks never overlap one another.
     */
    ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(1);

    /**
     * Requests sent for the current recognition; each new recognition resets it, and reaching
     * three ends polling.
     */
    int requestcount = 0;

    /**
     * Raised by each reqRecognizeInfo call, so replies from an earlier recognition are ignored.
     */
    int recognizeSeq = 0;

    /**
     * Polls the recognition result for a task id. Text recognition calls it after asyncIdentify;
     * photo and Excel recognition get the task id from PicSelectFragDlg.
     */
    public void reqRecognizeInfo(int type, String analyseTaskId, onRecognizeCallback onRecognizeCallback) {
        // Reset before scheduling so the new task's ticks are not stopped by the outcome left from
        // the previous recognition.
        isback = false;
        if (serviceFuture != null) {
            // Stops the earlier poll; replies it already had in flight are then dropped by the seq
            // check.
            serviceFuture.cancel(true);
        }
        requestcount = 0;
        // Captured per call so each reply can tell whether it is still current; e.g. a second call
        // makes recognizeSeq 2, and replies holding seq 1 return early.
        final int seq = ++recognizeSeq;
        // Built once and sent unchanged on every tick.
        final AsyncIdentifyInformationReq.Api_MARKET_AsyncIdentifyInfoParam param1 = new AsyncIdentifyInformationReq.Api_MARKET_AsyncIdentifyInfoParam();
        param1.analyseTaskId = analyseTaskId;
        param1.type = type;
        // First tick after 1 second, then 7 seconds after each previous tick ends; since the
        // request runs asynchronously, ticks fall near 1, 8 and 15 seconds.
        serviceFuture = mScheduledExecutorService.scheduleWithFixedDelay(
                new Runnable() {
                    @Override
                    public void run() {
                        // Skips a tick that starts after an outcome but before the cancel takes
                        // effect.
                        if (isback)
                            return;
                        MarketApi.getApi().asyncIdentifyInformation(new AsyncIdentifyInformationReq(param1),
                                new SimpleCallback<Response<AsyncIdentifyInformationResp>>() {
                            @Override
                            public void onSuccess(Response<AsyncIdentifyInformationResp> data) {
                                // Drops replies from a superseded recognition or from one already
                                // settled.
                                if (seq != recognizeSeq || isback)
                                    return;
                                // The first success or fail answer ends polling for
                                // this recognition.

                                AsyncIdentifyInformationResp resp = data.getContent();
                                // Null content is grouped with success so it still ends polling,
                                // then reported as a failure below; an answer that is neither
                                // success nor fail leaves polling running for the next tick.
                                if (resp == null || resp.success()) {
                                    isback = true;
                                    // cancel(true) stops future ticks, while the flag set just
                                    // before guards a tick already under way.
                                    serviceFuture.cancel(true);
                                    if (data.getContent() == null) {
                                        ToastUtil.showToast("识别失败,请手动选择");
                                        onRecognizeCallback.onFail();
                                        return;
                                    }
                                    // itemInfos ends up as the content's itemVOList; the chained
                                    // assignment also sets it on a new result object that is not
                                    // kept.
                                    ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> itemInfos =
                                            new Api_MARKET_ItemInformationIdentifyResult_Resp().itemInformationList = data.getContent().itemVOList;
                                    //得到识别信息
                                    onRecognizeCallback.onRecognize(itemInfos);
                                } else if (resp.fail()) {
                                    isback = true;
                                    serviceFuture.cancel(true);
                                    onRecognizeCallback.onFail();
                                    ToastUtil.showToast("识别失败,请手动选择");
                                }
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception e) {
                                if (seq != recognizeSeq || isback)
                                    return;
                                // A request error ends the recognition at once with no retry on a
                                // later tick.
                                isback = true;
                                serviceFuture.cancel(true);
                                ToastUtil.showToast("识别失败,请手动选择");
                                onRecognizeCallback.onFail();
                            }

                        }).execAsync();
                        // Counted after the request starts, so at the third tick, near 15 seconds,
                        // the request is sent, requestcount reaches 3 and onFail fires; that
                        // request's reply then normally finds isback true and is ignored.
                        requestcount++;
                        if (requestcount >= 3) {//最多请求三次
                            isback = true;
                            serviceFuture.cancel(true);
                            ToastUtil.showToast("识别失败,请手动选择");
                            onRecognizeCallback.onFail();
                        }
                    }
                }, 1, 7, TimeUnit.SECONDS);
    }

    //识别异步
    public void reqRecognize(int type, String content, onRecognizeCallback onRecognizeCallback) {
        // Null or empty content returns without calling either callback method.
        if (TextUtils.isEmpty(content))
            return;
        // Clears the previous outcome and stops any running poll, since the shared fields now
        // belong to this request.
        isback = false;
        if (serviceFuture != null) {
            serviceFuture.cancel(true);
        }
        requestcount = 0;
        AsyncIdentifyReq.Api_MARKET_AsyncIdentifyParam param = new AsyncIdentifyReq.Api_MARKET_AsyncIdentifyParam();
        param.type = type;
        param.content = content;
        AsyncIdentifyReq req = new AsyncIdentifyReq(param);
        MarketApi.getApi().asyncIdentify(req, new SimpleCallback<Response<AsyncIdentifyResp>>() {
            @Override
            public void onSuccess(Response<AsyncIdentifyResp> data) {
                if (isback)
                    return;
                if (data != null && data.getContent() != null) {

                    // Polling starts from the returned analyseTaskId; reqRecognizeInfo resets the
                    // state again and takes a fresh seq.
                    reqRecognizeInfo(type, data.getContent().analyseTaskId, onRecognizeCallback);

                } else {
                    // A null reply or null content ends the recognition with a toast and onFail.
                    isback = true;
                    onRecognizeCallback.onFail();
                    ToastUtil.showToast("识别失败,请手动选择");
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception msg) {
                // This path reports onFail without a toast, unlike the other failure paths in this
                // class.
                isback = true;
                onRecognizeCallback.onFail();
            }
        });
    }

    public void mkBargainOrderDetailSPageQuery(Api_MARKET_MkBargainOrderDetailSPageQueryParam param, SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageResult>> callback) {
        MkBargainOrderDetailSPageQueryReq req = new MkBargainOrderDetailSPageQueryReq(param);
        MarketApi.getApi().mkBargainOrderDetailSPageQuery(req, callback).execAsync();
    }

    public void mkBargainOrderPageEsQuery(Api_MARKET_MkBargainOrderQueryEsParam req, SimpleCallback<Response<Api_MARKET_MkBargainOrderPageEsResult>> callback) {
        MkBargainOrderOfMyPageEsReq params = new MkBargainOrderOfMyPageEsReq(req);
        MarketApi.getApi().mkBargainOrderPageEsQuery(params, callback).execAsync();
    }

    //条件检查
    public void mkDetailOperateConfirm(Api_MARKET_MkDetailOperateParam param, SimpleCallback<Response<BooleanResp>> callback) {
        MkDetailOperateCheckReq req = new MkDetailOperateCheckReq(param);
        // Takes the same param type as mkDetailOperate but sends it as a check request answered
        // with a BooleanResp.
        MarketApi.getApi().mkDetailOperateConfirm(req, callback).execAsync();
    }

    //责任描述
    public void MkSubFailureCauseConfigReq(Api_MARKET_MkSubFailureCauseQueryParam param, SimpleCallback<Response<Api_MARKET_SubFailureCauseResult>> callback) {
        ACache aCache = getCache();
        // The key does not include param, so any param reads whatever reply the last fetch stored
        // while that entry lasts.
        String cache = aCache.getAsString(CAUSECONFIG_KEY);
        if (StringUtils.isEmpty(cache)) {
            MkSubFailureCauseConfigReq req = new MkSubFailureCauseConfigReq(param);
            MarketApi.getApi().mkSubFailureCauseConfigReq(req, new SimpleCallback<Response<Api_MARKET_SubFailureCauseResult>>() {
                @Override
                public void onSuccess(final Response<Api_MARKET_SubFailureCauseResult> data) {
                    ACache aCache1 = getCache();
                    // Stored for 24 * 60 * 60 = 86400 seconds, one day; failures are not stored,
                    // so the next call fetches again.
                    aCache1.put(CAUSECONFIG_KEY, JSONUtils.toJson(data), 24 * 60 * 60);
                    callback.onSuccess(data);
                }

                @Override
                public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                    callback.onFail(code, e);
                }
            }).execAsync();
        } else {
            // The generic type is built by hand so the stored JSON converts back into
            // Response<Api_MARKET_SubFailureCauseResult>.
            JSONUtils.ParameterizedTypeImpl type = new JSONUtils.ParameterizedTypeImpl(Response.class, new Class[]{Api_MARKET_SubFailureCauseResult.class});
            Response<Api_MARKET_SubFailureCauseResult> response = JSONUtils.convertToObject(getCache().getAsString(CAUSECONFIG_KEY), type);
            // A hit answers on the calling thread before this method returns.
            callback.onSuccess(response);
        }

    }

    //用户操作反馈
    public void mkDetailOperate(Api_MARKET_MkDetailOperateParam param, SimpleCallback<Response<BooleanResp>> callback) {
        MkDetailOperateReq req = new MkDetailOperateReq(param);
        MarketApi.getApi().mkDetailOperate(req, callback).execAsync();
    }

    //感兴趣价格列表
    public void mkQueryBargainDetailSPagePrice(Api_MARKET_MkBargainOrderDetailSPagePriceParam param, SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPagePriceResult>> callback) {
        MkQueryBargainDetailSPagePrice req = new MkQueryBargainDetailSPagePrice(param);
        MarketApi.getApi().mkQueryBargainDetailSPagePrice(req, callback).execAsync();
    }
    //最新行情查询
    public void mkQueryBargainDetailSPageHeader(SimpleCallback<Response<Api_MARKET_MkBargainOrderDetailSPageHeaderResult>> callback) {
        // The header query takes no input; the request is built with no parameters.
        MkQueryBargainDetailSPageHeader req = new MkQueryBargainDetailSPageHeader();
        MarketApi.getApi().mkQueryBargainDetailSPageHeader(req, callback).execAsync();
    }
}
