/*
 * Abstract view model for one trading home page whose buy or sell mode comes from the subclass
 * through getMode, whose apiType or pageType goes into most requests. Each network call reports
 * back only by posting to a public MutableLiveData field, which the page observes. The order list
 * shares its page counter, filter map, sort value and invoice flag across loadOrderListData calls,
 * so a LOAD_MORE continues the query built by the last refresh. The text, photo, Excel and voice
 * input actions first check login and certification. All input actions but voice, plus the
 * last-order shortcut, end in go2WebPublishPage, which also reads the history result cached by
 * queryHistoryMkIntentionOrder.
 */
package com.talvovan.home.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvovan.cityselect.cache.CityUtil;
import com.talvovan.common.analysis.AnArgs;
import com.talvovan.common.base.LoadingDialog;
import com.talvovan.common.beans.net.model.home.SwipeBannerData;
import com.talvovan.common.beans.net.model.home.SwipeBean;
import com.talvovan.common.eventbus.event.EvBusHomeMenuIndex;
import com.talvovan.common.utilcode.util.ActivityUtils;
import com.talvovan.common.utilcode.util.GsonUtils;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.R;
import com.talvovan.home.bean.OrderByEnum;
import com.talvovan.home.common.BaseBindingFragment;
import com.talvovan.home.common.ReqType;
import com.talvovan.home.interfaceMethod.BooleanCallback2;
import com.talvovan.module_res.dialog.pic.PicSelectFragDlg;
import com.talvovan.module_res.ui.VoiceInputDialog;
import com.talvovan.module_ui_common.view.state.PageState;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.req.market.Api_MARKET_MkIntentionOrderDetailListParam;
import com.talvovan.network.req.market.Api_MARKET_MkIntentionOrderQueryParamOfHomePage;
import com.talvovan.network.req.market.Api_MARKET_MkIntentionOrderUninterestedBatch;
import com.talvovan.network.req.market.AsyncIdentifyReq;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.req.market.GetMkIntentionOrderDetailRecListReq;
import com.talvovan.network.req.market.QueryHistoryMkIntentionOrderReq;
import com.talvovan.network.req.market.QueryMkOrderStatisticsOfHomePageReq;
import com.talvovan.network.req.market.RecognizeTypeEnum;
import com.talvovan.network.req.resourcecenter.GetHomePageReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_HistoryOrderDetailResult;
import com.talvovan.network.resp.market.Api_MARKET_HomeTabResp;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailListResult;
import com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp;
import com.talvovan.network.resp.market.AsyncIdentifyResp;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IUserService;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ModuleVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TemplateVO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_WidgetVO;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the home page state as LiveData plus the order-list paging state; subclasses only supply
 * the mode that picks the request type and page type.
 */
public abstract class AbsHomeIndexModel extends ViewModel {
    //页面列表的状态
    public final MutableLiveData<PageState> pageListStatus = new MutableLiveData<>();
    //当前城市
    public final MutableLiveData<String> curCity = new MutableLiveData<>();
    //未读消息
    public final MutableLiveData<Integer> unreadMessage = new MutableLiveData<>();
    //点击搜索框
    public final MutableLiveData<Object> clickSearchKeyword = new MutableLiveData<>();
    //轮播图的数据源
    public final MutableLiveData<List<SwipeBannerData>> boothData = new MutableLiveData<>();
    //几类头部数据：【求购|出售】
    public final MutableLiveData<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp> orderStatisticsResult = new MutableLiveData<>();
    //描述
    public final MutableLiveData<CharSequence> inputContent = new MutableLiveData<>();
    //底部历史记录
    public final MutableLiveData<String> historyInfo = new MutableLiveData<>("");
    //默认排序
    static final int ORDER_BY_DEFAULT = 0;
    //订单分类 订单分类：12日期倒序  11日期升序  10规格降序  8规格升序  9价格降序  7价格升序  14数量降序  13数量升序
    public static final int ORDER_BY_INIT = -1;
    /**
     * Starts at -1 rather than 0. loadOrderListData sends no sort for either value, and
     * orderByClick treats both as the default, so the first click on any column still moves it to
     * that column's descending code.
     */
    public final MutableLiveData<Integer> orderByOb = new MutableLiveData<>(ORDER_BY_INIT);
    //是否sticky吸顶
    public final MutableLiveData<Boolean> sticky2Top = new MutableLiveData<>();
    //是否有开票
    public final MutableLiveData<Boolean> isInvoiceCycleOb = new MutableLiveData<>(false);
    //更多筛选
    public final MutableLiveData<View> filterMoreClickOb = new MutableLiveData<>();
    //分页列表的数据源
    public final MutableLiveData<Pair<ReqType, Api_MARKET_MkIntentionOrderDetailListResult>> pageListDataOb = new MutableLiveData<>();
    //当前页码
    private int pageNum = 1;
    //开票类型：1 只包含开票
    public static final int[] INVOICE_CYCLES_CURRENT = {1};
    //用户服务
    protected final IUserService userService;
    //分页列表的 caller
    SimpleCaller<?, ?> pageListCaller;
    //分段类型
    protected abstract BuySoldEnumMode getMode();


    /**
     * Keeps the user service for the login checks that gate most actions.
     */
    public AbsHomeIndexModel(IUserService userService) {
        this.userService = userService;
        // The city name is read once, at construction. It is posted, so observers see it on a
        // later main-thread pass. With no city stored yet it is empty, as in CityUtil.getCityCode.
        try {
            curCity.postValue(CityUtil.getCurrentRealCity(Utils.getApp()).name);
        } catch (Exception e) {
            curCity.postValue("");
        }
    }

    /**
     * 筛选参数
     */
    private HashMap<String, ArrayList<String>> reqApiMap;

    /**
     * Builds one page request from the shared filter state and posts the result paired with
     * reqType. An observer can then tell a refresh from an appended page. Worked case: a refresh
     * sets pageNum to 1; a reply with 20 rows moves it to 2, so the next LOAD_MORE asks for page
     * 2.
     */
    public void loadOrderListData(ReqType reqType) {
        // Every type other than LOAD_MORE restarts paging. It cancels the old call first so a late
        // reply for the previous query cannot be posted over the new one.
        if (reqType != ReqType.LOAD_MORE) {
            cancelCall();
            pageNum = 1;
            pageListStatus.postValue(PageState.LOADING);
        }
        //分页的入参
        final Api_MARKET_MkIntentionOrderDetailListParam param = new Api_MARKET_MkIntentionOrderDetailListParam();
        //(1:求购,2:出售,3:询报价)
        param.type = getMode().apiType;
        //页码
        param.pageNo = pageNum;
        //来自【品名分类面板】
        param.putMoreParams(reqApiMap);
        //订单分类 --> 订单过滤范围：12日期倒序  11日期升序  10规格降序  8规格升序  9价格降序  7价格升序  14数量降序  13数量升序
        Integer orderByValue = orderByOb.getValue();
        // Only positive sort codes are sent. For example, 12 goes out as orderByFlag 12, while 0
        // (default) and -1 (initial) both become null, which leaves ordering to the server.
        if (null != orderByValue && orderByValue > 0) {
            param.orderByFlag = orderByValue;
        } else {
            param.orderByFlag = null;
        }
        //是否有开票
        Boolean invoiceCycle = isInvoiceCycleOb.getValue();
        // A null or false flag sends no invoice filter at all, so both invoiced and non-invoiced
        // orders come back.
        if (null != invoiceCycle && invoiceCycle) {
            //开票类型：1 只包含开票
            param.invoiceCycles = INVOICE_CYCLES_CURRENT;
        } else {
            //默认：包含开票、不开票
            param.invoiceCycles = null;
        }

        // The filter values are read when this request is built, so changes made after this point
        // only apply to the next load.
        final GetMkIntentionOrderDetailRecListReq req = new GetMkIntentionOrderDetailRecListReq(param);
        // Only the most recent list call is kept. Any request other than LOAD_MORE cancels the
        // call it replaces before starting.
        this.pageListCaller = MarketApi
                .getApi()
                .getMkRecommendDetail(req, new SimpleCallback<Response<Api_MARKET_MkIntentionOrderDetailListResult>>() {
                    @Override
                    public void onSuccess(Response<Api_MARKET_MkIntentionOrderDetailListResult> data) {
                        // A null response or null content falls through to post a null result, so
                        // the observer still gets a value for this reqType and can leave its
                        // loading state.
                        if (null != data) {
                            Api_MARKET_MkIntentionOrderDetailListResult content = data.getContent();
                            if (null != content) {
                                pageListDataOb.postValue(new Pair<>(reqType, content));
                                if (CollectionUtils.isNotEmpty(content.detailResults)) {
                                    // The page number moves forward only when rows came back.
                                    // After an empty page, a further LOAD_MORE asks for the same
                                    // page number again instead of skipping past it.
                                    pageNum++;
                                }
                                return;
                            }
                        }
                        //Exception
                        pageListDataOb.postValue(new Pair<>(reqType, null));
                    }

                    @Override
                    public void onFail(@NonNull SimpleCode code, @Nullable Exception t) {
                        // Failure is reported the same way as an empty reply: the reqType paired
                        // with null.
                        pageListDataOb.postValue(new Pair<>(reqType, null));
                    }
                });
    }

    /**
     * Loads the banner for the current city code and page type. It walks content, then template,
     * then the module coded "swipeImg_100", then that module's first widget, whose content string
     * holds the JSON of the swipe list. A missing link at any step posts null, so observers treat
     * a null list as no banner.
     */
    public void loadBannerData() {
        GetHomePageReq req = GetHomePageReq.newHomeReq(CityUtil.getCityCode(), getMode().pageType);
        MarketApi
                .getApi()
                .getHomeCategory(req, new SimpleCallback<Response<Api_MARKET_HomeTabResp>>() {
                    @Override
                    public void onSuccess(Response<Api_MARKET_HomeTabResp> data) {
                        Api_MARKET_HomeTabResp content = data.getContent();
                        if (null == content) {
                            boothData.postValue(null);
                            return;
                        }
                        Api_RESOURCECENTER_TemplateVO temVO = content.getTemplateVO();
                        if (null == temVO) {
                            boothData.postValue(null);
                            return;
                        }
                        //目标模块
                        Api_RESOURCECENTER_ModuleVO targetModule = CollectionUtils.first(temVO.moduleVOList, module -> "swipeImg_100".equals(module.moduleCode));
                        if (null == targetModule) {
                            boothData.postValue(null);
                            return;
                        }

                        Api_RESOURCECENTER_WidgetVO first = CollectionUtils.first(targetModule.widgetVOList);
                        if (null == first) {
                            boothData.postValue(null);
                            return;
                        }

                        try {
                            // A parse error is caught below and posts null, the same as a missing
                            // banner.
                            SwipeBean swipeBean = GsonUtils.fromJson(first.content, SwipeBean.class);
                            boothData.postValue(swipeBean.getSwipes());
                        } catch (Exception e) {
                            boothData.postValue(null);
                        }
                    }

                    @Override
                    public void onFail(@NonNull SimpleCode code, @Nullable Exception t) {
                        boothData.postValue(null);
                    }
                });
    }

    /**
     * 识别内容（文本）
     */
    protected LoadingDialog mLoadingDialog;

    /**
     * Sends the typed description for text recognition, then opens the web publish page with the
     * returned analysis task id and type 1. The photo path uses type 2 and the Excel path type 4.
     */
    public void recognize(View view) {
        //检查登录
        if (!userService.isLogin()) {
            SimpleRouter.getInstance().startLoginActivity(view.getContext());
            return;
        }
        // 实名、企业认证
        if (!isRealAndCompanyCertify(view.getContext())) return;

        CharSequence content = inputContent.getValue();
        // Empty input stops here, after the login and certification checks but before the keyboard
        // is hidden or any dialog is shown.
        if (TextUtils.isEmpty(content)) return;
        Activity activity = ActivityUtils.getActivityByView(view);
        KeyboardUtils.hideSoftInput(activity);
        // One loading dialog is reused across calls. The isVisible check below keeps a second tap
        // from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        mLoadingDialog.setDlgMessage("正在识别");
        if (!mLoadingDialog.isVisible()) {
            mLoadingDialog.showAllowingStateLoss((FragmentActivity) activity, "LoadingDialog");
        }
        final AsyncIdentifyReq.Api_MARKET_AsyncIdentifyParam param = new AsyncIdentifyReq.Api_MARKET_AsyncIdentifyParam();
        //文本识别
        param.type = RecognizeTypeEnum.TEXT.type;
        param.content = content;
        MarketApi
                .getApi()
                .asyncIdentify(
                        new AsyncIdentifyReq(param),
                        new SimpleCallback<Response<AsyncIdentifyResp>>() {
                            @Override
                            public void onSuccess(Response<AsyncIdentifyResp> data) {
                                // With no response content, the publish page still opens, only
                                // without a task id or type, so the user can fill the form by
                                // hand.
                                if (null == data || null == data.getContent()) {
                                    mLoadingDialog.dismiss();
                                    //去发布
                                    go2WebPublishPage(false, null, null, null);
                                    return;
                                }
                                AsyncIdentifyResp content = data.getContent();
                                mLoadingDialog.dismiss();
                                //去发布
                                go2WebPublishPage(false, content.analyseTaskId, null, 1);
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, Exception t) {
                                // On failure the dialog closes and the user stays on this page; no
                                // message is shown here.
                                mLoadingDialog.dismiss();
                            }
                        }
                );
    }

    /**
     * Created on first granted request and reused, so each call overwrites its arguments and
     * result callback.
     */
    private PicSelectFragDlg excelSelectFragDlg;

    /**
     * 选择 Excel
     */
    public void chooseExcel(View view) {
        //检查登录
        if (!userService.isLogin()) {
            SimpleRouter.getInstance().startLoginActivity(view.getContext());
            return;
        }
        // 实名、企业认证
        if (!isRealAndCompanyCertify(view.getContext())) return;

        final Activity activity = ActivityUtils.getActivityByView(view);
        // The dialog needs a FragmentActivity; from any other host the tap does nothing.
        if (activity instanceof FragmentActivity) {
            //检查权限
            PermissionUtils
                    .permission("android.permission-group.STORAGE").callback(
                            new PermissionUtils.SimpleCallback() {
                                // Sets the arguments before each show: key_from true marks the
                                // Excel path (photoOCR passes false), and key_type carries the
                                // mode's apiType.
                                @Override
                                public void onGranted() {
                                    if (excelSelectFragDlg == null) {
                                        excelSelectFragDlg = new PicSelectFragDlg();
                                    }
                                    excelSelectFragDlg.addValues("key_from", true);
                                    excelSelectFragDlg.addValues("key_type", getMode().apiType);
                                    excelSelectFragDlg.commitAddValues();

                                    // Only a success code with a non-null Intent opens the publish
                                    // page. The returned EXTRA_DATA string is passed as the
                                    // analysis task id, with type 4.
                                    excelSelectFragDlg.setFragmentResultCallback((requestCode, resultCode, data) -> {
                                        if (resultCode == PicSelectFragDlg.CODE_PICSELECT_SUCCESS && data != null) {
                                            String str = data.getStringExtra("EXTRA_DATA");
                                            //去发布
                                            go2WebPublishPage(false, str, null, 4);
                                        }
                                    });
                                    if (!excelSelectFragDlg.isVisible()) {
                                        excelSelectFragDlg.showAllowingStateLoss((FragmentActivity) activity);
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    // Denial only shows a toast; nothing else is retried.
                                    ToastUtil.showToast(R.string.permission_denied_storage);
                                }
                            }
                    ).request();

        }
    }

    /**
     * 语音识别
     */
    public void speechRecognition(View view) {
        //检查登录
        if (!userService.isLogin()) {
            SimpleRouter.getInstance().startLoginActivity(view.getContext());
            return;
        }
        // 实名、企业认证
        if (!isRealAndCompanyCertify(view.getContext())) return;

        Activity activity = ActivityUtils.getActivityByView(view);
        if (activity instanceof FragmentActivity) {
            // The dialog's text replaces inputContent. setValue updates the value at once, so this
            // callback must run on the main thread.
            new VoiceInputDialog(getMode(), new VoiceInputDialog.OnCallBack() {
                @Override
                public void onContent(String content) {
                    inputContent.setValue(content);
                }
            }).showAllowingStateLoss((FragmentActivity) activity);
        }
    }

    /**
     * 求购和出售区域
     */
    public void queryMkOrderStatisticsOfHomePage() {
        //检查登录
        if (!userService.isLogin()) {
            // Logged-out users get null so the buy and sell statistics area can clear itself.
            orderStatisticsResult.postValue(null);
            return;
        }
        final Api_MARKET_MkIntentionOrderQueryParamOfHomePage param = new Api_MARKET_MkIntentionOrderQueryParamOfHomePage();
        //(1:求购;3:出售)
        param.type = getMode().pageType == 1 ? 1 : 3;
        final QueryMkOrderStatisticsOfHomePageReq req = new QueryMkOrderStatisticsOfHomePageReq(param);
        MarketApi
                .getApi()
                .queryMkOrderStatisticsOfHomePage(
                        req,
                        new SimpleCallback<Response<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp>>() {
                            @Override
                            public void onSuccess(Response<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp> data) {
                                // A response whose content is null still reaches the post below,
                                // so observers get null for both failure and an empty reply.
                                if (null == data) {
                                    orderStatisticsResult.postValue(null);
                                    return;
                                }
                                Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp content = data.getContent();
                                //正在求购和我的出售
                                orderStatisticsResult.postValue(content);
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception t) {
                                orderStatisticsResult.postValue(null);
                            }
                        }
                );
    }

    /**
     * 查询用户历史品名录入缓存
     */
    private Api_MARKET_HistoryOrderDetailResult historyOrderDetailResult;

    /**
     * Fetches the user's last entered order for this page type. It caches the result for
     * go2WebPublishPage and posts a one-line summary for the bottom history hint.
     */
    public void queryHistoryMkIntentionOrder() {
        //检查登录
        if (!userService.isLogin()) {
            // Clearing the cache on logout means a later go2WebPublishPage(true, ...) sends null
            // historyIds instead of another user's order.
            historyOrderDetailResult = null;
            historyInfo.postValue("");
            return;
        }
        final QueryHistoryMkIntentionOrderReq req = new QueryHistoryMkIntentionOrderReq(getMode().pageType);
        MarketApi
                .getApi()
                .queryHistoryMkIntentionOrder(
                        req,
                        new SimpleCallback<Response<Api_MARKET_HistoryOrderDetailResult>>() {
                            @Override
                            public void onSuccess(Response<Api_MARKET_HistoryOrderDetailResult> data) {
                                Api_MARKET_HistoryOrderDetailResult content = data.getContent();
                                if (null == content) {
                                    historyInfo.postValue("");
                                    return;
                                }
                                // Stored before the summary is built, so the last-order shortcut
                                // can use it as soon as this reply arrives.
                                historyOrderDetailResult = content;
                                // The summary is category alias, material, specification and steel
                                // mill, joined in that order with single spaces.
                                List<String> minorList = Arrays.asList(content.categoryAlias,content.material,content.specification,content.steelMill);
                                final String tips = CollectionUtils.joinToString(minorList, " ");
                                historyInfo.postValue(tips);
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception t) {
                                historyInfo.postValue("");
                            }
                        }
                );
    }

    /**
     * Opens the H5 publish form for the current mode with query parameters built from the
     * arguments. Shown callers use historyIn only for the last-order shortcut and pass a task id
     * with type 1, 2 or 4 from the three recognition paths.
     */
    public void go2WebPublishPage(boolean historyIn, String analyseTaskId, Long excelType, Integer type) {
        // BUY_MODE picks the purchase form; every other mode, including inquiry, picks the sale
        // form.
        final String keyUrl = getMode() == BuySoldEnumMode.BUY_MODE
                ? "URL_PURCHASE_PUBLISH"
                : "URL_SALE_PUBLISH";
        String pageUrl = SPUtils.getH5UrlString(Utils.getApp(), keyUrl);
        // The URL comes from stored configuration; without one a toast is shown and nothing opens.
        if (StringUtils.isEmpty(pageUrl)) {
            ToastUtil.showToast("配置异常");
            return;
        }
        final ArrayMap<String, Object> map = new ArrayMap<>();
        // historyIds is added only when asked for, and is null when no history result has been
        // cached yet.
        if (historyIn) {
            //最近一次历史订单
            map.put("historyIds", null==this.historyOrderDetailResult?null:this.historyOrderDetailResult.orderDetailId);
        }
        //AI解析任务id
        map.put("analyseTaskId", analyseTaskId);
        // These three keys are always put, even when null; every caller in this class passes null
        // for excelType.
        map.put("excelType", excelType);
        map.put("type", type);
        // Started with the application context, so it does not depend on any view still being
        // attached.
        SimpleRouter.getInstance().startWebViewActivity(Utils.getApp(), StringUtils.buildUrlWithParams(pageUrl, map));
    }


    /**
     * Opens the publish form prefilled from the cached last order, but only when checkLogin passes
     * for the view's context; the tag is not read.
     */
    public void lastOrderEnter(View view, int tag) {
        if (userService.checkLogin(view.getContext())) {
            go2WebPublishPage(true, null, null, null);
        }
    }

    /**
     * Clears the description text, which also makes recognize return early until new text is
     * entered.
     */
    public void clearInput() {
        inputContent.postValue("");
    }

    /**
     * The hot keywords live in the activity-scoped MainViewModel, so this asks the fragment for
     * that shared model and does nothing if none is found.
     */
    public void refreshHotKeyword(BaseBindingFragment<?> frag) {
        MainViewModel mainViewModel = frag.getActivityViewModel(MainViewModel.class);
        if (null != mainViewModel) {
            mainViewModel.getHotWord();
        }
    }

    //更改定位
    public void locationClick(View view) {
        // A missing service or non-positive id is reported as "0" in the analytics arguments
        // below.
        long uid = (null == userService) ? 0 : userService.getLoginUserId();
        SimpleRouter.getInstance().startCitySelectActivity(view.getContext(), false, AnArgs.Instance().build("UID", uid > 0 ? Long.toString(uid) : "0").build("PAGENAME", "主场").getMap());
    }

    /**
     * Same gating as the Excel path, but without a storage permission request. It passes key_from
     * false and opens the publish page with type 2.
     */
    public void photoOCR(View view) {
        //检查登录
        if (!userService.isLogin()) {
            SimpleRouter.getInstance().startLoginActivity(view.getContext());
            return;
        }
        // 实名、企业认证
        if (!isRealAndCompanyCertify(view.getContext())) return;

        final Activity activity = ActivityUtils.getActivityByView(view);
        if (activity instanceof FragmentActivity) {
            // A separate dialog instance from the Excel one, so the two paths keep their own
            // arguments and callbacks.
            if (picSelectFragDlg == null) {
                picSelectFragDlg = new PicSelectFragDlg();
            }
            picSelectFragDlg.addValues("key_from", false);
            picSelectFragDlg.addValues("key_type", getMode().apiType);
            picSelectFragDlg.commitAddValues();
            // Replaced on every call so the latest result handler wins; only a success code with
            // data opens the publish page.
            picSelectFragDlg.setFragmentResultCallback((requestCode, resultCode, data) -> {
                if (resultCode == PicSelectFragDlg.CODE_PICSELECT_SUCCESS && data != null) {
                    String str = data.getStringExtra("EXTRA_DATA");
                    //去发布
                    go2WebPublishPage(false, str, null, 2);
                }
            });
            if (!picSelectFragDlg.isVisible()) {
                picSelectFragDlg.showAllowingStateLoss((FragmentActivity) activity);
            }
        }
    }

    private PicSelectFragDlg picSelectFragDlg;

    /**
     * Passes if either real-name or company certification is stored. Otherwise it opens the
     * personal certification page and returns false, so callers stop.
     */
    private boolean isRealAndCompanyCertify(Context ctx) {
        // 实名认证和企业认证只要有一个通过就可以
        if (SPUtils.getUserRealNameCertify(ctx) || SPUtils.getCompanyCertify(ctx)) return true;
        SimpleRouter.getInstance().startWebViewActivity(ctx, SPUtils.getURL_PERSON_CERTIFICATION(ctx));
        return false;
    }

    /**
     * Posts TRUE only as a signal; observers react to the event, not to the value.
     */
    public void searchBarClick(View view) {
        this.clickSearchKeyword.postValue(Boolean.TRUE);
    }

    //消息
    public void topMessageClick() {
        // Index 2 is sent to the home menu through EventBus; the subscriber decides which tab that
        // is.
        EventBus.getDefault().post(new EvBusHomeMenuIndex(2));
    }

    /**
     * Prefers hiding the keyboard through the activity and falls back to the view when no activity
     * can be found for it.
     */
    public void hideKeyboard(View view) {
        Activity activity = ActivityUtils.getActivityByView(view);
        if (null != activity)
            KeyboardUtils.hideSoftInput(activity);
        else
            KeyboardUtils.hideSoftInput(view);
    }


    /**
     * Tag 1 opens the purchase filter page and tag 2 the inquiry filter page; any other tag does
     * nothing.
     */
    public void showRelatedOrderDialog(View view, int tag) {
        if (1 == tag) {
            //1 求购
            SimpleRouter.getInstance().startWebViewActivity(view.getContext(), SPUtils.getH5UrlString(view.getContext(), "URL_GOTO_PURCHASEFILT"));
        } else if (2 == tag) {
            //出售
            SimpleRouter.getInstance().startWebViewActivity(view.getContext(), SPUtils.getH5UrlString(view.getContext(), "URL_GOTO_INQUIRYFILT"));
        }
    }

    //取消请求
    public void cancelCall() {
        // Null until the first list load, so a cancel before that is a no-op.
        if (null != this.pageListCaller) {
            this.pageListCaller.cancel();
        }
    }

    /**
     * 是否开票
     */
    public void toggleInvoiceCycle() {
        // Asks the list header to pin before the reload so the filter bar stays in view.
        sticky2Top.postValue(Boolean.TRUE);
        boolean flag = isInvoiceCycleOb.getValue() != null && isInvoiceCycleOb.getValue();
        // setValue, not postValue, is used so that loadOrderListData below reads the new flag in
        // the same call. Worked case: false becomes true and the reload sends invoiceCycles {1}.
        isInvoiceCycleOb.setValue(!flag);
        loadOrderListData(ReqType.PULL_TO_REFRESH);
    }

    /**
     * 品名分类面板：更多筛选
     */
    public void moreFilterRequester(HashMap<String, ArrayList<String>> reqApiMap) {
        // The map is kept and reused by every later load, including LOAD_MORE and the other filter
        // toggles, until it is replaced here.
        this.reqApiMap = reqApiMap;
        loadOrderListData(ReqType.PULL_TO_REFRESH);
    }

    /**
     * Posts the tapped view so the observer can anchor the popup to it.
     */
    public final void showMoreFilterPopup(View source) {
        //弹出更多弹窗
        filterMoreClickOb.postValue(source);
        sticky2Top.postValue(Boolean.TRUE);
    }

    /**
     * Cycles one column through descending, ascending, then default. The value is posted, and this
     * method does not reload the list itself. Worked case for Date: 0 or -1 becomes 12, 12 becomes
     * 11, and 11 becomes 0. A value from another column, such as price 9, counts as default, so it
     * jumps to 12.
     */
    public final void orderByClick(final OrderByEnum flag) {
        sticky2Top.postValue(Boolean.TRUE);
        int orderBy = orderByOb.getValue() == null ? ORDER_BY_INIT : orderByOb.getValue();
        switch (flag) {
            case Date:
                if (orderBy == 12) orderByOb.postValue(11);//日期倒序->日期升序
                else if (orderBy == 11) orderByOb.postValue(ORDER_BY_DEFAULT);//日期升序->默认排序
                else orderByOb.postValue(12);//默认排序->日期倒序
                break;
            case Price:
                if (orderBy == 9) orderByOb.postValue(7);//价格降序->价格升序
                else if (orderBy == 7) orderByOb.postValue(ORDER_BY_DEFAULT);//价格升序->默认排序
                else orderByOb.postValue(9);//默认排序->价格降序
                break;
            case Specification:
                if (orderBy == 10) orderByOb.postValue(8);//规格降序->规格升序
                else if (orderBy == 8) orderByOb.postValue(ORDER_BY_DEFAULT);//规格升序->默认排序
                else orderByOb.postValue(10);//默认排序->规格降序
                break;
            case Quantity:
                if (orderBy == 14) orderByOb.postValue(13);//数量降序->数量升序
                else if (orderBy == 13) orderByOb.postValue(ORDER_BY_DEFAULT);//数量升序->默认排序
                else orderByOb.postValue(14);//默认排序->数量降序
                break;
        }
    }

    /**
     * Hides one order for the current mode with the given reason. The callback gets true on any
     * successful response, whatever the returned boolean says, and false on failure.
     */
    public void orderIgnore(long detailId, String reason, BooleanCallback2 callback) {
        //屏蔽 出售/求购/询报价 订单
        MarketApi
                .getApi()
                .orderUnlike(
                        new Api_MARKET_MkIntentionOrderUninterestedBatch(
                                detailId,
                                this.getMode().apiType,
                                reason
                        ),
                        new SimpleCallback<Response<BooleanResp>>() {
                            @Override
                            public void onSuccess(Response<BooleanResp> data) {
                                callback.onCall(true);
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception t) {
                                callback.onCall(false);
                            }
                        }
                );
    }
}
