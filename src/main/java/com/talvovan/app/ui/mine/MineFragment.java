/*
 * Builds the personal page of a trading app: a profile header, a company certification area, buyer
 * and seller order shortcuts with badge counts, and a logout entry. The lifecycle hooks run in
 * this order: initVars binds the ViewModel, initView looks up views and sets the scroll-driven
 * title bar, and setListener wires the clicks. After that, initData and onVisibleChange choose
 * between the logged-out layout and a refresh. pullRefresh starts three async requests, and each
 * one reports to onNetCountFinish, which stops the pull-to-refresh animation after the third. The
 * current organisation is shared with other screens through SPUtils, and login changes and refresh
 * requests travel over greenrobot EventBus.
 */
package com.talvovan.app.ui.mine;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.common.base.Joiner;
import com.talvovan.app.R;
import com.talvovan.app.databinding.MineFragmentLayoutBinding;
import com.talvovan.app.net.NetManager;
import com.talvovan.base.util.LocalUtils;
import com.talvovan.base.util.StringUtil;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.LoadingDialog;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.beans.user.User;
import com.talvovan.common.eventbus.event.EvBusHomeMenuIndex;
import com.talvovan.common.eventbus.event.EvBusRefreshLastPage;
import com.talvovan.common.eventbus.event.LoginEvent;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.listener.OnResponseListener;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_my.card.SelectOrgDialog;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.req.market.GetIntentionUserInfoReq;
import com.talvovan.network.req.market.GetSubscribeInfoReq;
import com.talvovan.network.req.market.QueryMkOrderStatisticsOfMyReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_AppSubscribeInfoResult;
import com.talvovan.network.resp.market.Api_MARKET_CompanyInfoVO;
import com.talvovan.network.resp.market.Api_MARKET_IntentionUserQueryResult;
import com.talvovan.network.resp.market.Api_MARKET_OrgInfoVO;
import com.talvovan.network.resp.market.Api_MARKET_UserInfoVO;
import com.talvovan.network.resp.market.MkOrderStatisticsResultOfMyResp;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IUserService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter registers this fragment under the route path so other modules can create it by path. The
 * fragment is also the single View.OnClickListener for most of its views.
 */
@Route(path = "/module_my/fragment")
public class MineFragment extends BaseNewFragment implements View.OnClickListener {

    /**
     * 标题栏背景变为完全不透明时的滚动距离(dp)
     */
    private static final int TITLE_BAR_ALPHA_THRESHOLD = 120;

    /**
     * These view references are filled once in initView. setUnLoginView, showPersonInfo and
     * setListener dereference them, so initView must run before any of those.
     */
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvNameAuth;
    private TextView tvPhone;
    private TextView tvGorealname;
    private RelativeLayout rlGoauth;
    private TextView tvAuthcompany;
    private LinearLayout llCompanyName;
    private TextView tvCompanyName;
    private TextView companyQualfs;
    private ToggleButton tbRemindSetting;
    private RelativeLayout rlGoCategory;
    private TextView tvCategoryList;
    private RelativeLayout rlGoRule;
    private TextView tvOutlogin;
    private TextView tvAddQuas;
    private RelativeLayout rlCompanyInfo;
    private ImageView ivCompanyIcon;
    private ImageView ivCompanyArrow;
    private ImageView ivSetting;
    private TextView tvGoAuth;
    private SmartRefreshLayout refreshLayout;

    /**
     * Buyer-side order entries. Each FrameLayout opens one H5 order list in onClick, and only the
     * two Num text views carry badge counts, filled by getMkOrderStatistics.
     */
    private FrameLayout flBuyerWaitSellerQuotation;
    private TextView tvBuyerWaitSellerQuotationNum;
    private FrameLayout flBuyerWaitBuyerConfirm;
    private TextView tvBuyerWaitBuyerConfirmNum;
    private FrameLayout flPurchaseSucdessed;
    private FrameLayout flPurchaseClosed;
    private FrameLayout flBuyerWaitingPay;
    private FrameLayout flBuyerWaitingDelivery;
    private FrameLayout flBuyerWaitingReceiver;
    private FrameLayout flBuyerDealSuccess;
    private FrameLayout flBuyerDealClosed;

    /**
     * Seller-side order entries. tvSellerWaitBuyerConfirmNum is the only seller badge that the
     * statistics request updates.
     */
    private FrameLayout flSellerWaitBuyerConfirm;
    private TextView tvSellerWaitBuyerConfirmNum;
    private FrameLayout flQuotationSucdessed;
    private FrameLayout flQuotationClosed;
    private FrameLayout flSellerWaitingPay;
    private FrameLayout flSellerWaitingDelivery;
    private FrameLayout flSellerWaitingReceiver;
    private FrameLayout flSellerDealSuccess;
    private FrameLayout flSellerDealClosed;
    /**
     * Summary entries. onClick opens them with the URL of one status entry cut at its first '?'.
     */
    private FrameLayout flBuyerPurchase;
    private FrameLayout flBuyerDeal;
    private FrameLayout flSellerQuotation;
    private FrameLayout flSellerDeal;


    /**
     * Counts the requests of the current refresh that have finished, whether they succeeded or
     * failed. pullRefresh resets it to 0, and onNetCountFinish resets it again once it reaches
     * three.
     */
    private int reqFinishCount = 0;

    /**
     * Handles of the in-flight requests, kept so onDestroy can cancel them.
     */
    private SimpleCaller getUserOrgInfoCaller;
    private SimpleCaller getFollowCityCategoryCaller;
    private SimpleCaller getOrderBuyerCaller;
    private SimpleCaller getOrderSellerCaller;
    private SimpleCaller mkOrderStatisticsCaller;

    /**
     * The user shown in the header. It starts from userService's cached data in initData, and
     * getUserOrgList then overwrites the name, real-name flag and avatar from the server. It is
     * created empty if nothing was cached.
     */
    private User mUserInfo;
    /**
     * Built on the first logout tap and reused for later taps. onDestroy dismisses it and sets it
     * to null.
     */
    private Dialog mLogoutDlg;
    /**
     * The loading dialog shown during logout. hideLoadingView always sets it back to null, so a
     * non-null value means the dialog came from the current doLogout call.
     */
    private LoadingDialog mLoadingDialog;
    private MineFragmentLayoutBinding binding;

    @Autowired
    IUserService userService;

    public IUserService getUserService() {
        return userService;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.mine_fragment_layout;
    }

    @Override
    protected void initVars() {
        // The factory hands userService to MineViewModel. ViewModelProvider returns the existing
        // instance when this fragment already owns one.
        MineViewModel viewModel = new ViewModelProvider(this, new MineViewModel.MineViewModelFactory(userService)).get(MineViewModel.class);
        // DataBindingUtil.bind returns null when the root view was not inflated from a
        // data-binding layout, which is why the two setters below are guarded.
        binding = DataBindingUtil.bind(mRootView);
        if (binding != null) {
            binding.setViewModel(viewModel);
            // The lifecycle owner lets LiveData used in the layout's binding expressions update
            // the views while this fragment is active.
            binding.setLifecycleOwner(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Pushes the refresh header down by the status bar height so it is not drawn under the
        // status bar.
        View header = findFragmentViewById(R.id.refreshLayoutHeader);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // The margin is adjusted only when the params support margins; otherwise the same params
        // are set back unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += AndroidUtils.getStatusBarHeight();
        }
        header.setLayoutParams(params);
        refreshLayout = (SmartRefreshLayout) findFragmentViewById(R.id.refreshLayout);
        ivAvatar = (ImageView) findFragmentViewById(R.id.iv_avatar);
        tvName = (TextView) findFragmentViewById(R.id.tv_name);
        tvNameAuth = (TextView) findFragmentViewById(R.id.tv_name_auth);
        tvPhone = (TextView) findFragmentViewById(R.id.tv_phone);
        tvGorealname = (TextView) findFragmentViewById(R.id.tv_gorealname);
        rlGoauth = (RelativeLayout) findFragmentViewById(R.id.rl_goauth);
        tvAuthcompany = (TextView) findFragmentViewById(R.id.tv_authcompany);
        llCompanyName = (LinearLayout) findFragmentViewById(R.id.ll_company_name);
        tvCompanyName = (TextView) findFragmentViewById(R.id.tv_company_name);
        companyQualfs = (TextView) findFragmentViewById(R.id.company_qualfs);
        tbRemindSetting = (ToggleButton) findFragmentViewById(R.id.tb_remind_setting);
        rlGoCategory = (RelativeLayout) findFragmentViewById(R.id.rl_go_category);
        tvCategoryList = (TextView) findFragmentViewById(R.id.tv_category_list);
        rlGoRule = (RelativeLayout) findFragmentViewById(R.id.rl_go_rule);
        tvOutlogin = (TextView) findFragmentViewById(R.id.tv_outlogin);
        tvAddQuas = (TextView) findFragmentViewById(R.id.tv_add_quas);
        rlCompanyInfo = (RelativeLayout) findFragmentViewById(R.id.rl_company_info);
        ivCompanyIcon = (ImageView) findFragmentViewById(R.id.iv_company_icon);
        ivCompanyArrow = (ImageView) findFragmentViewById(R.id.iv_company_arrow);
        ivSetting = (ImageView) findFragmentViewById(R.id.iv_setting);
        tvGoAuth = (TextView) findFragmentViewById(R.id.tv_go_auth);

        flBuyerWaitSellerQuotation = (FrameLayout) findFragmentViewById(R.id.fl_buyerWaitSellerQuotation);
        tvBuyerWaitSellerQuotationNum = (TextView) findFragmentViewById(R.id.tv_buyerWaitSellerQuotation_num);
        flBuyerWaitBuyerConfirm = (FrameLayout) findFragmentViewById(R.id.fl_buyerWaitBuyerConfirm);
        tvBuyerWaitBuyerConfirmNum = (TextView) findFragmentViewById(R.id.tv_buyerWaitBuyerConfirm_num);
        flPurchaseSucdessed = (FrameLayout) findFragmentViewById(R.id.fl_purchaseSucdessed);
        flPurchaseClosed = (FrameLayout) findFragmentViewById(R.id.fl_purchaseClosed);
        flBuyerWaitingPay = (FrameLayout) findFragmentViewById(R.id.fl_buyer_waiting_pay);
        flBuyerWaitingDelivery = (FrameLayout) findFragmentViewById(R.id.fl_buyer_waiting_delivery);
        flBuyerWaitingReceiver = (FrameLayout) findFragmentViewById(R.id.fl_buyer_waiting_receiver);
        flBuyerDealSuccess = (FrameLayout) findFragmentViewById(R.id.fl_buyer_deal_success);
        flBuyerDealClosed = (FrameLayout) findFragmentViewById(R.id.fl_buyer_deal_closed);

        flSellerWaitBuyerConfirm = (FrameLayout) findFragmentViewById(R.id.fl_sellerWaitBuyerConfirm);
        tvSellerWaitBuyerConfirmNum = (TextView) findFragmentViewById(R.id.tv_sellerWaitBuyerConfirm_num);
        flQuotationSucdessed = (FrameLayout) findFragmentViewById(R.id.fl_quotationSucdessed);
        flQuotationClosed = (FrameLayout) findFragmentViewById(R.id.fl_quotationClosed);
        flSellerWaitingPay = (FrameLayout) findFragmentViewById(R.id.fl_seller_waiting_pay);
        flSellerWaitingDelivery = (FrameLayout) findFragmentViewById(R.id.fl_seller_waiting_delivery);
        flSellerWaitingReceiver = (FrameLayout) findFragmentViewById(R.id.fl_seller_waiting_receiver);
        flSellerDealSuccess = (FrameLayout) findFragmentViewById(R.id.fl_seller_deal_success);
        flSellerDealClosed = (FrameLayout) findFragmentViewById(R.id.fl_seller_deal_closed);

        flBuyerPurchase = (FrameLayout) findFragmentViewById(R.id.fl_buyer_purchase);
        flBuyerDeal = (FrameLayout) findFragmentViewById(R.id.fl_buyer_deal);
        flSellerQuotation = (FrameLayout) findFragmentViewById(R.id.fl_seller_quotation);
        flSellerDeal = (FrameLayout) findFragmentViewById(R.id.fl_seller_deal);

        // Puts the page into its logged-out look before initData decides the real state. It must
        // come after the lookups above, because it touches those fields.
        setUnLoginView();

        // greenrobot EventBus throws when a subscriber registers twice, so registration is guarded
        // in case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        NestedScrollView scrollView = (NestedScrollView) findFragmentViewById(R.id.mine_scroll_view);
        ViewGroup title_bar = (ViewGroup) findFragmentViewById(R.id.layout_title);
        //设置上间距,防止被状态栏遮盖
        title_bar.setPadding(0, AndroidUtils.getStatusBarHeight(), 0, 0);

        // Fades in a white background behind the title bar as the content scrolls, using the
        // threshold in TITLE_BAR_ALPHA_THRESHOLD.
        scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    //设置标题栏的透明度
                    float titleBarAlpha = Math.abs(scrollY) * 1f / ConvertUtils.dp2px(TITLE_BAR_ALPHA_THRESHOLD);
                    // Clamps the ratio to the range 0 to 1. For example, on a screen where 120 dp
                    // is 360 px, scrollY 180 gives 0.5, and scrollY 720 gives 2, which is capped
                    // to 1.
                    titleBarAlpha = Math.min(titleBarAlpha, 1f);
                    titleBarAlpha = Math.max(titleBarAlpha, 0f);
                    // The alpha 0.5 becomes (int) 127.5 = 127. The RGB parts stay white, so only
                    // the opacity changes.
                    title_bar.setBackgroundColor(Color.argb((int) (titleBarAlpha * 255), 255, 255, 255));
                });
    }

    /**
     * Resets every part of the header and badges that the logged-in paths set. It also runs during
     * logout, so no state from the previous account stays on screen.
     */
    private void setUnLoginView() {
        ivAvatar.setImageResource(R.mipmap.my_default_avatar);
        // When logged out, the name line acts as a login prompt. Tapping it reaches onClick, whose
        // guard opens the login page.
        tvName.setText("点击登录");
        // 24 sp here, against 22 sp in showPersonInfo. Each method sets its own size because the
        // two replace each other's state.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        Drawable goLogin = getResources().getDrawable(R.mipmap.grey_right_arrow);
        tvName.setCompoundDrawables(null, null, goLogin, null);
        rlGoauth.setVisibility(View.GONE);
        rlCompanyInfo.setVisibility(View.GONE);
        tvPhone.setText("Hi，欢迎来到实单求购！");
        tvNameAuth.setVisibility(View.GONE);
        tvGorealname.setVisibility(View.GONE);
        // Badges are hidden rather than cleared. The statistics response makes them visible again
        // when a count is above zero.
        tvBuyerWaitSellerQuotationNum.setVisibility(View.GONE);
        tvBuyerWaitBuyerConfirmNum.setVisibility(View.GONE);
        tvSellerWaitBuyerConfirmNum.setVisibility(View.GONE);
        tvCategoryList.setText("");
    }

    /**
     * Runs on first load. When logged in, it shows the locally cached user at once and then
     * refreshes from the server; otherwise it shows the logged-out layout with pull-to-refresh
     * disabled.
     */
    @Override
    protected void initData() {
        super.initData();
        if (userService.isLogin()) {
            refreshLayout.setEnableRefresh(true);
            // Fetches the cached User for the current login id. If that returns null,
            // showPersonInfo returns early and the header keeps its previous look until
            // getUserOrgList answers.
            mUserInfo = getUserService().getUserInfo(getUserService().getLoginUserId());
            showPersonInfo();
            pullRefresh();
        } else {
            refreshLayout.setEnableRefresh(false);
            setUnLoginView();
        }
    }

    /**
     * Repeats the refresh every time the page becomes visible, so counts and certification reflect
     * actions taken on other screens. The call made when the page is hidden does nothing beyond
     * the base class.
     */
    @Override
    protected void onVisibleChange(boolean isVisible) {
        super.onVisibleChange(isVisible);
        if (isVisible) {
            if (userService.isLogin()) {
                refreshLayout.setEnableRefresh(true);
                pullRefresh();
            } else {
                refreshLayout.setEnableRefresh(false);
                setUnLoginView();
            }
        }
    }

    /**
     * greenrobot EventBus 2 finds this handler by its onEvent name and the event's type. It
     * refreshes only when the event asks for it.
     */
    public void onEvent(EvBusRefreshLastPage event) {
        if (event == null) {
            return;
        }
        if (event.refreshPage) {
            pullRefresh();
        }
    }

    /**
     * Fills the header from mUserInfo. It removes the login arrow and switches to the 22 sp style
     * that setUnLoginView replaces.
     */
    private void showPersonInfo() {
        if (mUserInfo == null) {
            return;
        }
        tvName.setCompoundDrawables(null, null, null, null);
        tvName.setText(mUserInfo.getName());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // Shows exactly one of the real-name badge and the go-realname link.
        if (mUserInfo.isRealName()) {
            tvNameAuth.setVisibility(View.VISIBLE);
            tvGorealname.setVisibility(View.GONE);
        } else {
            tvNameAuth.setVisibility(View.GONE);
            tvGorealname.setVisibility(View.VISIBLE);
        }

        // Loads the avatar as a circle, with the default avatar as the placeholder.
        ImageLoadManager.loadCircleImage(mUserInfo.getAvatar(), R.mipmap.my_default_avatar, ivAvatar);
        AccountManager accountManager = AccountManager.Companion.getAccountManager();
        // Without an AccountManager instance, the phone line keeps whatever text it had, such as
        // the logged-out greeting.
        if (accountManager == null) {
            return;
        }
        tvPhone.setText(StringUtil.transformPhone(accountManager.getPhoneNumber()));
    }

    /**
     * Routes taps to native screens or H5 pages. The URLs come from SPUtils, either from dedicated
     * getters or by key through getH5UrlString.
     */
    @Override
    public void onClick(View v) {
        // When logged out, only the settings icon and the trade-rule row work normally; every
        // other tap opens the login page instead.
        if (!userService.isLogin()
                && !(v.getId() == R.id.iv_setting)
                && !(v.getId() == R.id.rl_go_rule)) {
            SimpleRouter.getInstance().startLoginActivity(mContext);
            return;
        }
        // Registered views that have no case here, such as the name, the phone line, rlGoauth and
        // rlGoCategory, fall to default and do nothing while logged in.
        switch (v.getId()) {
            case R.id.iv_avatar:
                SimpleRouter.getInstance().startUserInfoActivity(mContext);
                break;
            case R.id.tv_gorealname:
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getURL_PERSON_CERTIFICATION(mContext));
                break;
            case R.id.iv_setting:
                SimpleRouter.getInstance().startAppSettingActivity();
                break;
            case R.id.rl_go_rule:
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getURL_TRADE_RULE(mContext));
                break;
            case R.id.tv_go_auth:
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getURL_COMPANY_CERTIFICATION(mContext));
                break;
            case R.id.tv_add_quas:
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getURL_ADD_QUALIFICATION(mContext));
                break;
            // Each status entry opens the full URL stored under its key, query string included.
            case R.id.fl_buyerWaitSellerQuotation:
                //采购 待卖家报价
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_SELLER_QUOTEDPRICE"));
                break;
            case R.id.fl_buyerWaitBuyerConfirm:
                //采购 待买家确认
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_BUYER_CONFIRM"));
                break;
            case R.id.fl_purchaseSucdessed:
                //采购 已成交
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_PURCHASE_SUCCESS"));
                break;
            case R.id.fl_purchaseClosed:
                //采购 已关闭
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_PURCHASE_CLOSE"));
                break;
            case R.id.fl_buyer_waiting_pay:
                //采购 待付款
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_PAY"));
                break;
            case R.id.fl_buyer_waiting_delivery:
                //采购 待其发货
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_GOODS_SEND"));
                break;
            case R.id.fl_buyer_waiting_receiver:
                //采购 待收货
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_GOODS_REVEIVE"));
                break;
            case R.id.fl_buyer_deal_success:
                //采购 交易成功
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_TRANSACTION_SUCCESS"));
                break;
            case R.id.fl_buyer_deal_closed:
                //采购 交易关闭
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_TANSACTION_CLOASE"));
                break;
            case R.id.fl_buyer_purchase:
                //采购中
                String url_buyer_purchase = SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_SELLER_QUOTEDPRICE");
                // split("\\?")[0] keeps the text before the first '?', or the whole string when
                // there is none. This entry uses the same key as the waiting-for-quotation entry
                // above but opens it without its query part.
                SimpleRouter.getInstance().startWebViewActivity(mContext, url_buyer_purchase.split("\\?")[0]);
                break;
            case R.id.fl_buyer_deal:
                //成交中
                String url_buyer_deal = SPUtils.getH5UrlString(mContext, "URL_MY_BUYER_WAIT_PAY");
                // Same treatment as above, using the buyer's waiting-to-pay URL.
                SimpleRouter.getInstance().startWebViewActivity(mContext, url_buyer_deal.split("\\?")[0]);
                break;
            case R.id.fl_sellerWaitBuyerConfirm:
                //卖家 待买家确认
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_WAIT_BUYER_CONFIRM"));
                break;
            case R.id.fl_quotationSucdessed:
                //卖家 已成交
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_QUOTEDPRICE_SUCCESS"));
                break;
            case R.id.fl_quotationClosed:
                //卖家 已关闭
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_QUOTEDPRICE_CLOSE"));
                break;
            case R.id.fl_seller_waiting_pay:
                //卖家 待付款
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_WAIT_PAY"));
                break;
            case R.id.fl_seller_waiting_delivery:
                //卖家 待发货
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_WAIT_GOODS_SEND"));
                break;
            case R.id.fl_seller_waiting_receiver:
                //卖家 待收货
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_WAIT_GOODS_REVEIVE"));
                break;
            case R.id.fl_seller_deal_success:
                //卖家 交易成功
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_TRANSACTION_SUCCESS"));
                break;
            case R.id.fl_seller_deal_closed:
                //卖家 交易关闭
                SimpleRouter.getInstance().startWebViewActivity(mContext, SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_TRANSACTION_CLOSE"));
                break;
            case R.id.fl_seller_quotation:
                //报价中
                String url_seller_qotation = SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_WAIT_BUYER_CONFIRM");
                // Same treatment, using the seller's waiting-for-buyer-confirmation URL.
                SimpleRouter.getInstance().startWebViewActivity(mContext, url_seller_qotation.split("\\?")[0]);
                break;
            case R.id.fl_seller_deal:
                //成交中
                String url_seller_deal = SPUtils.getH5UrlString(mContext, "URL_MY_SELLER_WAIT_PAY");
                // Same treatment, using the seller's waiting-to-pay URL.
                SimpleRouter.getInstance().startWebViewActivity(mContext, url_seller_deal.split("\\?")[0]);
                break;
            default:
                break;
        }
    }

    /**
     * Most click views share this fragment's onClick. The toggle, the logout text and the refresh
     * layout get their own lambdas.
     */
    @Override
    protected void setListener() {
        super.setListener();
        ivAvatar.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        tvGorealname.setOnClickListener(this);
        tvGoAuth.setOnClickListener(this);
        rlGoauth.setOnClickListener(this);
        tvAddQuas.setOnClickListener(this);

        // These two have no case in onClick's switch, so they only act while logged out, when the
        // guard sends them to login.
        tvName.setOnClickListener(this);
        tvPhone.setOnClickListener(this);

        flBuyerWaitSellerQuotation.setOnClickListener(this);
        flBuyerWaitBuyerConfirm.setOnClickListener(this);
        flPurchaseSucdessed.setOnClickListener(this);
        flPurchaseClosed.setOnClickListener(this);
        flBuyerWaitingPay.setOnClickListener(this);
        flBuyerWaitingDelivery.setOnClickListener(this);
        flBuyerWaitingReceiver.setOnClickListener(this);
        flBuyerDealSuccess.setOnClickListener(this);
        flBuyerDealClosed.setOnClickListener(this);

        flSellerWaitBuyerConfirm.setOnClickListener(this);
        flQuotationSucdessed.setOnClickListener(this);
        flQuotationClosed.setOnClickListener(this);
        flSellerWaitingPay.setOnClickListener(this);
        flSellerWaitingDelivery.setOnClickListener(this);
        flSellerWaitingReceiver.setOnClickListener(this);
        flSellerDealSuccess.setOnClickListener(this);
        flSellerDealClosed.setOnClickListener(this);
        flBuyerPurchase.setOnClickListener(this);
        flBuyerDeal.setOnClickListener(this);
        flSellerQuotation.setOnClickListener(this);
        flSellerDeal.setOnClickListener(this);

        // The toggle only shows a toast with its new checked state; nothing is saved or sent.
        tbRemindSetting.setOnCheckedChangeListener((buttonView, isChecked) -> ToastUtil.showToast("提醒：" + isChecked));
        rlGoCategory.setOnClickListener(this);
        rlGoRule.setOnClickListener(this);
        // Logout always goes through the confirmation dialog first.
        tvOutlogin.setOnClickListener(v -> doCheckLogoutDlg());

        // A pull gesture starts the same three-request refresh. onNetCountFinish ends the
        // animation.
        this.refreshLayout.setOnRefreshListener(refreshLayout -> pullRefresh());
    }

    /**
     * Starts the three requests in parallel. The counter is reset first, so a new refresh does not
     * inherit counts from an earlier, unfinished one.
     */
    private void pullRefresh() {
        reqFinishCount = 0;
        // 认证状态
        getUserOrgList();
        // 订单数据
        getMkOrderStatistics();
        // 关注城市品类
        getFollowCityCategory();
    }

    // 获取用户认证信息
    private void getUserOrgList() {
        // Loads the user's profile and organisation data. It updates the header, sets the
        // certified flag in SPUtils, and shows either the go-certify row or the company row.
        getUserOrgInfoCaller = MarketApi.getApi().getIntentionUserInfo(new GetIntentionUserInfoReq(), new SimpleCallback<Response<Api_MARKET_IntentionUserQueryResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_IntentionUserQueryResult> response) {
                // Counted before the content is read, so an empty or odd response still lets the
                // refresh animation finish.
                onNetCountFinish();
                Api_MARKET_IntentionUserQueryResult result = response.getContent();
                if (result != null) {
                    if (result.userInfoVO != null) {
                        Api_MARKET_UserInfoVO userInfoVO = result.userInfoVO;
                        // A logged-in user with no cached User still gets a header built from the
                        // server data.
                        if (mUserInfo == null) {
                            mUserInfo = new User();
                        }
                        mUserInfo.setName(userInfoVO.userName);
                        mUserInfo.setRealName(userInfoVO.realName);
                        mUserInfo.setAvatar(userInfoVO.userAvatar);
                        showPersonInfo();
                    }
                }
                // 认证状态
                if (result == null || (result.companyInfoVO == null) || !result.companyInfoVO.identificationStatus) {
                    // Not certified when there is no content, no company, or the company's
                    // identificationStatus is false. The flag is saved as false and the go-certify
                    // row replaces the company row.
                    SPUtils.setCompanyCertify(mContext, false);
                    rlGoauth.setVisibility(View.VISIBLE);
                    rlCompanyInfo.setVisibility(View.GONE);

                    if (result != null && CollectionUtils.isNotEmpty(result.orgInfoVOS)
                            && result.orgInfoVOS.size() >= 1 && result.companyInfoVO != null) {
                        // When the user has organisations and a company record, the certify label
                        // gets a down arrow and opens the organisation switch dialog. Otherwise
                        // the arrow and the click are removed, so a tap from an earlier response
                        // no longer opens the dialog.
                        Drawable goAuth = getResources().getDrawable(R.mipmap.grey_down_arrow);
                        tvAuthcompany.setCompoundDrawablesWithIntrinsicBounds(null, null, goAuth, null);
                        Api_MARKET_CompanyInfoVO companyInfoVO = result.companyInfoVO;
                        tvAuthcompany.setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            public void OnDoubleClick(View v) {
                                changeCompanyDlg(result, companyInfoVO);
                            }
                        });
                    } else {
                        tvAuthcompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvAuthcompany.setOnClickListener(null);
                    }

                } else {
                    // Certified path: the flag is saved as true and the company row is shown.
                    SPUtils.setCompanyCertify(mContext, true);
                    Api_MARKET_CompanyInfoVO companyInfoVO = result.companyInfoVO;
                    rlGoauth.setVisibility(View.GONE);
                    rlCompanyInfo.setVisibility(View.VISIBLE);

                    // The current organisation is stored as two strings; orgId + "" turns a
                    // numeric id such as 42 into "42". changeCompanyDlg writes the same two keys.
                    com.talvovan.common.utils.SPUtils.getInstance().put("curOrgName", companyInfoVO.companyName);
                    com.talvovan.common.utils.SPUtils.getInstance().put("curOrgId", companyInfoVO.orgId + "");

                    tvCompanyName.setText(companyInfoVO.companyName);
                    // Tags are joined with slashes, so ["A", "B"] becomes "A/B". The padding of
                    // tvAddQuas differs for the two cases: 10 dp on both sides with tags, and 30
                    // dp on the right only without.
                    if (CollectionUtils.isNotEmpty(companyInfoVO.tagNameList)) {
                        companyQualfs.setText(Joiner.on("/").join(companyInfoVO.tagNameList));
                        tvAddQuas.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10), 0);
                    } else {
                        companyQualfs.setText("");
                        tvAddQuas.setPadding(0, 0, ConvertUtils.dp2px(30), 0);
                    }

                    List<Api_MARKET_OrgInfoVO> orgInfoVOS = result.orgInfoVOS;
                    // The arrow and the switch action appear only when the organisation list is
                    // non-empty.
                    if (orgInfoVOS == null || orgInfoVOS.size() < 1) {
                        ivCompanyArrow.setVisibility(View.GONE);
                        llCompanyName.setOnClickListener(null);
                    } else {
                        ivCompanyArrow.setVisibility(View.VISIBLE);
                        llCompanyName.setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            public void OnDoubleClick(View v) {
                                changeCompanyDlg(result, companyInfoVO);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode simpleCode, @Nullable Exception e) {
                // A failure still counts toward the three finished requests, so the animation
                // stops even when every call fails.
                onNetCountFinish();
                ZGLog.e("getPersonInfoUserOrgList", simpleCode.getErrorMessage() + "==" + simpleCode.getErrorCode());
            }
        }).execAsync();
    }

    /**
     * Opens SelectOrgDialog with the whole query result and the current orgId. When a choice comes
     * back, it stores the new organisation in SPUtils and refreshes the page.
     */
    private void changeCompanyDlg(Api_MARKET_IntentionUserQueryResult result, Api_MARKET_CompanyInfoVO authedOrg) {
        BaseDialogFragment selectOrgDialog = new SelectOrgDialog();
        selectOrgDialog.addValues("data", result);
        selectOrgDialog.addValues("currentOrgId", authedOrg.orgId);
        selectOrgDialog.setFragmentResultCallback((requestCode, resultCode, data) -> {
            // Only result code 0 is handled. Any other code leaves the stored organisation and the
            // page as they are.
            if (resultCode == 0) {
                String orgName = data.getStringExtra("orgName");
                // Missing extras fall back to orgId 0 and an uncertified status.
                long orgId = data.getLongExtra("orgId", 0L);
                boolean orgIdentifiedStatus = data.getBooleanExtra("identificationStatus", false);
                com.talvovan.common.utils.SPUtils.getInstance().put("curOrgName", orgName);
                com.talvovan.common.utils.SPUtils.getInstance().put("curOrgId", orgId + "");
                SPUtils.setCompanyCertify(mContext, orgIdentifiedStatus);
                if (orgIdentifiedStatus) {
                    tvCompanyName.setText(authedOrg.companyName);
                } else {
                    rlGoauth.setVisibility(View.VISIBLE);
                    rlCompanyInfo.setVisibility(View.GONE);
                }
                // A full refresh follows, so the header, company row and badges are reloaded from
                // the server for the chosen organisation.
                pullRefresh();
            }
        });
        selectOrgDialog.commitAddValues();
        // mActivity is cast to FragmentActivity, so this fragment must live in one.
        // showAllowingStateLoss is used, so the dialog can still be shown after state has been
        // saved.
        selectOrgDialog.showAllowingStateLoss((FragmentActivity) mActivity);
    }

    // 三个请求都结束后停止刷新动画
    private void onNetCountFinish() {
        // For example, the first two finished requests raise the count to 1 and 2. The third
        // reaches 3, which resets the count to 0 and ends the refresh animation.
        reqFinishCount++;
        if (reqFinishCount >= 3) {
            reqFinishCount = 0;
            refreshLayout.finishRefresh();
        }
    }

    // 关注城市品类
    private void getFollowCityCategory() {
        // The response content is not read here. This request only takes part in the
        // finished-request count.
        getFollowCityCategoryCaller = MarketApi.getApi().getSubscribeInfo(new GetSubscribeInfoReq(), new SimpleCallback<Response<Api_MARKET_AppSubscribeInfoResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_AppSubscribeInfoResult> response) {
                onNetCountFinish();
            }

            @Override
            public void onFail(@NotNull SimpleCode simpleCode, @Nullable Exception e) {
                onNetCountFinish();
                ZGLog.e("getFollowCityCategory", simpleCode.getErrorMessage() + "===" + simpleCode.getErrorCode());
            }
        }).execAsync();
    }

    private void getMkOrderStatistics() {
        // Fetches the order counts for the three badges. The same rule applies to each: a count
        // that is null or 0 or less hides the badge.
        mkOrderStatisticsCaller = MarketApi.getApi().queryMkOrderStatisticsOfMy(new QueryMkOrderStatisticsOfMyReq(), new SimpleCallback<Response<MkOrderStatisticsResultOfMyResp>>() {
            @Override
            public void onSuccess(Response<MkOrderStatisticsResultOfMyResp> response) {
                onNetCountFinish();
                MkOrderStatisticsResultOfMyResp myResp = response.getContent();
                // A response with no content leaves the badges as they were.
                if (myResp != null) {
                    // 采购相应红点提醒
                    if (myResp.purchaseToBeSellerQuotationQuantity != null && myResp.purchaseToBeSellerQuotationQuantity > 0) {
                        // A count of 5, for example, shows the badge with the text "5".
                        tvBuyerWaitSellerQuotationNum.setVisibility(View.VISIBLE);
                        tvBuyerWaitSellerQuotationNum.setText(myResp.purchaseToBeSellerQuotationQuantity + "");
                    }  else {
                        tvBuyerWaitSellerQuotationNum.setVisibility(View.GONE);
                    }

                    if (myResp.purchaseToBeBuyerConfirmedQuantity != null && myResp.purchaseToBeBuyerConfirmedQuantity > 0) {
                        tvBuyerWaitBuyerConfirmNum.setVisibility(View.VISIBLE);
                        tvBuyerWaitBuyerConfirmNum.setText(myResp.purchaseToBeBuyerConfirmedQuantity + "");
                    }  else {
                        tvBuyerWaitBuyerConfirmNum.setVisibility(View.GONE);
                    }

                    // 报价相应红点提醒
                    if (myResp.quotationToBeBuyerConfirmedQuantity != null && myResp.quotationToBeBuyerConfirmedQuantity > 0) {
                        tvSellerWaitBuyerConfirmNum.setVisibility(View.VISIBLE);
                        tvSellerWaitBuyerConfirmNum.setText(myResp.quotationToBeBuyerConfirmedQuantity + "");
                    }  else {
                        tvSellerWaitBuyerConfirmNum.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode simpleCode, @Nullable Exception e) {
                onNetCountFinish();
                ZGLog.e("getMkOrderStatistics", simpleCode.getErrorMessage() + "===" + simpleCode.getErrorCode());
            }
        }).execAsync();
    }

    /**
     * Builds the confirmation dialog once and shows it again on later taps. The cancel button gets
     * a null listener.
     */
    private void doCheckLogoutDlg() {
        if (mLogoutDlg == null) {
            mLogoutDlg = DialogUtil.showMessageDialog(
                    mContext,
                    null,
                    getString(R.string.label_dlg_msg_sure_logout),
                    getString(R.string.label_btn_ok),
                    getString(R.string.label_btn_cancel),
                    v -> {
                        // The dialog is dismissed before logging out, so it is not left on screen
                        // during the loading dialog.
                        mLogoutDlg.dismiss();
                        doLogout();
                    },
                    null);
        }
        mLogoutDlg.show();
    }

    private void doLogout() {
        // Shows a loading dialog and asks NetManager to log out on the server.
        mLoadingDialog = DialogUtil.showLoadingDialog(
                getString(R.string.dlg_msg_logout),
                false);

        // Shows the dialog through the child fragment manager only if it is not already showing.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show(getChildFragmentManager());
        }

        // Both the completion callback and the internal-error callback clear the loading dialog
        // and run the local logout, whatever isOk or the return code say.
        NetManager.getInstance(mContext).doLogout(new OnResponseListener<Boolean>() {
            @Override
            public void onComplete(boolean isOk, Boolean isLogoutOk, int nRetCode, String errorMsg) {
                hideLoadingView();
                logout();

            }

            @Override
            public void onInternError(int errorCode, String error) {
                hideLoadingView();
                logout();

            }
        });
    }

    /**
     * Dismisses the loading dialog if it is showing; any exception from dismiss is printed and
     * ignored. The field is always set back to null, so repeated calls, including the one in
     * onDestroy, do nothing more.
     */
    public void hideLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mLoadingDialog = null;
    }

    /**
     * Resets the page to its logged-out look, then clears local login data and NetManager's login
     * status.
     */
    private void logout() {
        setUnLoginView();
        LocalUtils.outLogin(SimpleBaseApplication.getInstance());
        NetManager.getInstance(SimpleBaseApplication.getInstance()).changeLogoutStatus();
        //登出时默认切换到首页
        EventBus.getDefault().post(new EvBusHomeMenuIndex(0));
        // Two events follow: one switches the home menu to index 0, and one announces the logout
        // to other subscribers.
        EventBus.getDefault().post(LoginEvent.LOGIN_OUT);
    }

    /**
     * Dismisses the logout dialog, cancels every request handle that is still set, hides any
     * loading dialog and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLogoutDlg != null && mLogoutDlg.isShowing()) {
            mLogoutDlg.dismiss();
        }
        // Each handle is cancelled and then set to null, so a second destroy or a missing request
        // is skipped by the null checks.
        if (getUserOrgInfoCaller != null) {
            getUserOrgInfoCaller.cancel();
            getUserOrgInfoCaller = null;
        }
        if (getOrderBuyerCaller != null) {
            getOrderBuyerCaller.cancel();
            getOrderBuyerCaller = null;
        }
        if (getOrderSellerCaller != null) {
            getOrderSellerCaller.cancel();
            getOrderSellerCaller = null;
        }
        if (mkOrderStatisticsCaller != null) {
            mkOrderStatisticsCaller.cancel();
            mkOrderStatisticsCaller = null;
        }
        if (getFollowCityCategoryCaller != null) {
            getFollowCityCategoryCaller.cancel();
            getFollowCityCategoryCaller = null;
        }
        mLogoutDlg = null;
        hideLoadingView();
        // Unregistering is guarded the same way registering is in initView, because it is only
        // valid while this fragment is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void getOrderForBuyer() {
    }

    private void getOrderForSeller() {
    }
}
