/*
 * Single entry point for opening pages by ARouter path. Each method builds a Postcard for a
 * RouterPath constant, attaches extras under the keys the target page reads, and navigates.
 * Fragment routes call navigation() with no context and cast the returned object to
 * BaseNewFragment. Product and shop pages are H5, so those methods build a URL from SPUtils
 * templates and open it in the web view page.
 */
package com.talvovan.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.market.MkIntentionOrderResp;
import com.talvovan.network.resp.user.MyAddressContentResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 描述：页面跳转统一入口，按 RouterPath 的路由通过 ARouter 打开页面或生成 Fragment
 */
public class SimpleRouter {

    /**
     * volatile lets the double-checked getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile SimpleRouter instance;

    private SimpleRouter() {
    }

    public static SimpleRouter getInstance() {
        // The first check avoids locking once the instance exists. The second check, made under
        // the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SimpleRouter.class) {
                if (instance == null) {
                    instance = new SimpleRouter();
                }
            }
        }
        return instance;
    }

    // 注入 @Autowired 字段
    public void inject(Object thiz) {
        // ARouter fills the target's @Autowired fields from the extras set by the methods below,
        // so the key names here must match those fields.
        ARouter.getInstance().inject(thiz);
    }

    private Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    // requestCode 只对 Activity 有效
    private void navigation(Postcard postcard, Context context, int requestCode) {
        if (context instanceof Activity) {
            // Only the Activity overload lets onActivityResult receive requestCode; a Service or
            // Application context takes the other branch.
            postcard.navigation((Activity) context, requestCode);
        } else {
            postcard.navigation(context);
        }
    }

    /**
     * 主页
     */
    public void startMainActivity(Context context, int fromType) {
        // Both selectTab and selectExtra are sent as null extras.
        startMainActivity(context, fromType, null, null);
    }

    // selectTab / selectExtra 由 MainActivity 的 onNewIntent 切换 tab
    public void startMainActivity(Context context, int fromType, String selectTab, String selectExtra) {
        // CLEAR_TOP with SINGLE_TOP reuses a running main page: the pages above it are finished
        // and it receives the new extras, instead of a second instance being created.
        build(RouterPath.ACTIVITY_MAIN)
                .withInt("fromType", fromType)
                .withString("selectTab", selectTab)
                .withString("selectExtra", selectExtra)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context);
    }

    public BaseNewFragment tabsNewHomeBuyFragment() {
        // navigation() without a context returns the fragment registered for the path; the cast
        // throws ClassCastException if that target is not a BaseNewFragment.
        return (BaseNewFragment) build(RouterPath.FRAGMENT_TABS_HOME_BUY).navigation();
    }

    public BaseNewFragment tabsNewHomeSoldFragment() {
        return (BaseNewFragment) build(RouterPath.FRAGMENT_TABS_HOME_SOLD).navigation();
    }

    public BaseNewFragment makeMessageListFragment() {
        return (BaseNewFragment) build(RouterPath.FRAGMENT_MESSAGE).navigation();
    }

    public BaseNewFragment makeTabMyFragment() {
        return (BaseNewFragment) build(RouterPath.FRAGMENT_TAB_MY).navigation();
    }

    /**
     * 登录
     */
    public void startLoginActivity(Context context) {
        build(RouterPath.ACTIVITY_LOGIN).navigation(context);
    }

    public void startLoginActivity(Context context, Bundle bundle, int flags, int requestCode) {
        // Unlike the one-argument overload, this goes through the private navigation helper, so
        // requestCode applies only when context is an Activity.
        navigation(build(RouterPath.ACTIVITY_LOGIN).with(bundle).withFlags(flags), context, requestCode);
    }

    /**
     * web 页面
     */
    public void startWebViewActivity(Context context, String url) {
        // Wraps a bare URL in WebParams with only the url set, so the other web options keep their
        // defaults.
        WebParams params = new WebParams();
        params.setUrl(url);
        startWebViewActivity(context, params);
    }

    public void startWebViewActivity(Context context, WebParams params) {
        build(RouterPath.ACTIVITY_WEB_VIEW).withSerializable("webParams", params).navigation(context);
    }

    // 商品详情、店铺是 H5 页面
    public void startGoodsDetialActivity(Context context, long id) {
        // Every ":id" in the detail URL template is replaced, e.g. a template ending "/item/:id"
        // with id 42 gives "/item/42".
        startWebViewActivity(context, SPUtils.getURL_NORMAL_ITEM_DETAIL(context).replace(":id", String.valueOf(id)));
    }

    public void startShopActivity(Context context, long id) {
        // Plain concatenation: the stored shop URL must end exactly where the id belongs, e.g. a
        // base ending "?id=" with id 7 gives "?id=7".
        startWebViewActivity(context, SPUtils.getURL_SHOP(context) + id);
    }

    // 求购/销售单详情 H5（与发布成功页的“查看详情”同一页面）
    public void go2PublishDetail(Context context, int type, Long id) {
        // The id is formatted into the H5 template looked up by the key
        // URL_PURCHASE_ORDER_MY_DETAIL.
        startWebViewActivity(context, SPUtils.getH5UrlWithFormatValue("URL_PURCHASE_ORDER_MY_DETAIL", id));
    }

    /**
     * 城市选择
     */
    public void startCitySelectActivity(Context context, boolean fromWeb, Map<String, ? extends Object> args) {
        // args is copied into a HashMap because withSerializable needs a Serializable and Map is
        // not one. The copy is shallow, so its values must themselves be serializable. Null args
        // send a null extra.
        build(RouterPath.ACTIVITY_CITY_SELECT)
                .withBoolean("EXTRA_KEY", fromWeb)
                .withSerializable("EXTRA_DATA", args == null ? null : new HashMap<>(args))
                .navigation(context);
    }

    public void startHomeSearchActivity(Context context, String keyword, BuySoldEnumMode mode) {
        // mode must be non-null, since its pageType is read for the type extra.
        build(RouterPath.ACTIVITY_GOODS_SEARCH)
                .withString("keyword", keyword)
                .withInt("type", mode.pageType)
                .navigation(context);
    }

    public void startGoodsSearchActivity() {
        // With no context, ARouter starts the page from its own application context.
        build(RouterPath.ACTIVITY_GOODS_SEARCH).navigation();
    }

    public void startSearchGoodsResultActivity(Context context, String searchUri) {
        build(RouterPath.ACTIVITY_GOODS_LIST).withString("searchUri", searchUri).navigation(context);
    }

    /**
     * IM
     */
    public void startImContactDetailActivity(long peerId, long contactType) {
        // The peer id and the contact type both go as longs under the IM key names.
        build(RouterPath.ACTIVITY_IM_CONTACT_DETAIL)
                .withLong("key_peerid", peerId)
                .withLong("key_type", contactType)
                .navigation();
    }

    public void startMessageComplainActivity(long reportedId, String type, ArrayList<String> c2cMessage, boolean showTip) {
        // The reported chat messages go as a string list under EXTRA_KEY, along with the peer id,
        // the type string and the tip flag.
        build(RouterPath.ACTIVITY_IM_COMPLAIN)
                .withLong("key_peerid", reportedId)
                .withString("key_type", type)
                .withStringArrayList("EXTRA_KEY", c2cMessage)
                .withBoolean("key_show_tip", showTip)
                .navigation();
    }

    public void startComplainProveActivity(long reportedId, String type, ArrayList<String> c2cMessage) {
        // Uses the same key names as startMessageComplainActivity, without key_show_tip.
        build(RouterPath.ACTIVITY_IM_PROVE)
                .withLong("key_peerid", reportedId)
                .withString("key_type", type)
                .withStringArrayList("EXTRA_KEY", c2cMessage)
                .navigation();
    }

    public void startComplainKnowActivity() {
        build(RouterPath.ACTIVITY_IM_COMPLAIN_KNOW).navigation();
    }

    public void startChartsLandActivity(String chartId) {
        build(RouterPath.ACTIVITY_CHARTS_LAND).withString("chartId", chartId).navigation();
    }

    /**
     * 我的
     */
    public void startUserInfoActivity(Context context) {
        build(RouterPath.ACTIVITY_MY_USERINFO).navigation(context);
    }

    public void startAppSettingActivity() {
        build(RouterPath.ACTIVITY_APP_SETTING).navigation();
    }

    public void startSellerMainActivity() {
        build(RouterPath.ACTIVITY_SELLER_MAIN).navigation();
    }

    public void startMineQrCodeActivity(Activity activity, boolean isScan) {
        // Passes the Activity as the context and starts the page without a request code.
        build(RouterPath.ACTIVITY_MINE_QRCODE).withBoolean("EXTRA_KEY", isScan).navigation(activity);
    }

    public void startFileDownActivity(String fileUrl, String fileType) {
        build(RouterPath.ACTIVITY_FILE_DOWN)
                .withString("fileUrl", fileUrl)
                .withString("fileType", fileType)
                .navigation();
    }

    public void startMatchLiveActivity(long competitionId, long liveId) {
        build(RouterPath.ACTIVITY_MATCH)
                .withLong("competitionId", competitionId)
                .withLong("liveId", liveId)
                .navigation();
    }

    /**
     * 数钢筋
     */
    public void startCountRebar() {
        build(RouterPath.ACTIVITY_COUNT_REBAR_START).navigation();
    }

    public void startRebarHistory() {
        build(RouterPath.ACTIVITY_REBAR_HISTORY).navigation();
    }

    /**
     * 资源
     */
    public void makeResMainActivity(Context context) {
        build(RouterPath.ACTIVITY_RESOURCES).navigation(context);
    }

    public BaseNewFragment makeResMainFragment(int position) {
        // position becomes an int argument of the returned fragment.
        return (BaseNewFragment) build(RouterPath.FRAGMENT_RESOURCES).withInt("position", position).navigation();
    }

    /**
     * 积分商城
     */
    public void startIntegralMallMainActivity(Context context) {
        build(RouterPath.ACTIVITY_INTEGRAL_MALL).navigation(context);
    }

    public BaseNewFragment makeMallMainFragment() {
        return (BaseNewFragment) build(RouterPath.FRAGMENT_MALL).navigation();
    }

    public void startMallSecondActivity(String parentPageCode, String pageCode, String title, String shareUrl) {
        // The argument order differs from makeMallSecondFragment, which takes shareUrl before
        // title; the extras use the same keys either way.
        build(RouterPath.ACTIVITY_MALL_SECOND)
                .withString("parentPageCode", parentPageCode)
                .withString("pageCode", pageCode)
                .withString("title", title)
                .withString("shareUrl", shareUrl)
                .navigation();
    }

    public BaseNewFragment makeMallSecondFragment(String parentPageCode, String pageCode, String shareUrl, String title) {
        return (BaseNewFragment) build(RouterPath.FRAGMENT_MALL_SECOND)
                .withString("parentPageCode", parentPageCode)
                .withString("pageCode", pageCode)
                .withString("shareUrl", shareUrl)
                .withString("title", title)
                .navigation();
    }

    public BaseNewFragment makeMallCommodityFragment(String pageCode, String title, boolean needCategory) {
        // needCategory goes as a boolean argument alongside the page code and the title.
        return (BaseNewFragment) build(RouterPath.FRAGMENT_MALL_COMMODITY)
                .withString("pageCode", pageCode)
                .withString("title", title)
                .withBoolean("needCategory", needCategory)
                .navigation();
    }

    /**
     * 发布
     */
    public void startPublishSuccess(MkIntentionOrderResp content, int type) {
        // The order result must be Serializable to go under EXTRA_KEY; type goes as an int.
        build(RouterPath.ACTIVITY_PUBLISH_SUCCESS)
                .withSerializable("EXTRA_KEY", content)
                .withInt("type", type)
                .navigation();
    }

    public void startInquiryFilter() {
        build(RouterPath.ACTIVITY_INQUIRY_FILTER).navigation();
    }

    public void startInquiryDetail() {
        build(RouterPath.ACTIVITY_INQUIRY_DETAIL).navigation();
    }

    public void startAddAdress() {
        // Same route as startEditAddAdress but without EXTRA_DATA, so the page opens with no
        // address supplied.
        build(RouterPath.ACTIVITY_ADD_ADRESS).navigation();
    }

    public void startEditAddAdress(MyAddressContentResp address) {
        // Supplies the address to edit under EXTRA_DATA as a Serializable.
        build(RouterPath.ACTIVITY_ADD_ADRESS).withSerializable("EXTRA_DATA", address).navigation();
    }

}
