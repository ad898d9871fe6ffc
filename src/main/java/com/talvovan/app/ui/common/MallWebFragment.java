/*
 * Shows the configured shopping-cart H5 page in a JsBridge WebView and answers the page's named
 * bridge calls with native features: login data, payment, sharing, chat, maps, files and
 * navigation-bar control. initView sets up the WebView, sets cookies and the web token through
 * loadCookieUrl, then registers every handler in callBackJsMethod. Slow work such as token
 * fetches, Alipay, login, WeChat pay and file picking answers later through handleMessage,
 * EventBus events or camera callbacks. Those reply to the CallBackFunction or ValueCallback saved
 * in a field when the page asked, and each field holds one pending request, so a newer request of
 * the same kind replaces the older one.
 */
package com.talvovan.app.ui.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvovan.app.R;
import com.talvovan.app.common.WeiXinPayResult;
import com.talvovan.app.eventbus.EvBusWebUserLoginState;
import com.talvovan.app.pay.alipay.PayResult;
import com.talvovan.app.ui.ImageFromWebView;
import com.talvovan.app.ui.base.utils.NativeUtils;
import com.talvovan.app.ui.base.utils.NavUtils;
import com.talvovan.app.util.DomainUtils;
import com.talvovan.app.util.MobileUtil;
import com.talvovan.app.view.CameraPop;
import com.talvovan.app.view.CameraPopListener;
import com.talvovan.base.util.LocalUtils;
import com.talvovan.common.analysis.AnArgs;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.beans.net.model.ProductCardModel;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.beans.net.model.shop.ShareItemVO;
import com.talvovan.common.beans.net.model.shop.ShareMerchantItem;
import com.talvovan.common.beans.net.model.tm.PayInfo;
import com.talvovan.common.beans.user.User;
import com.talvovan.common.eventbus.event.EvBusCartCount;
import com.talvovan.common.eventbus.event.EvBusGalleryError;
import com.talvovan.common.eventbus.event.EvBusMessageCount;
import com.talvovan.common.eventbus.event.EvBusNewsCommentChange;
import com.talvovan.common.eventbus.event.EvBusUserLoginState;
import com.talvovan.common.eventbus.event.EvBusVenueCollect;
import com.talvovan.common.utilcode.util.AppUtils;
import com.talvovan.common.utilcode.util.JsonUtils;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utilcode.util.PathUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.location.LocationManager;
import com.talvovan.mediaselector.callback.CameraImageListener;
import com.talvovan.mediaselector.options.CameraOptions;
import com.talvovan.mediaselector.type.OpenType;
import com.talvovan.module.qrcode.util.QRCodeUtil;
import com.talvovan.module_mall.event.EvBusMallCategoryLoaded;
import com.talvovan.module_share.share.ShareUtils;
import com.talvovan.module_share.thirdlogin.ThirdLoginManager;
import com.talvovan.module_ui_common.SearchEditText;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.manager.DeviceManager;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;
import com.talvovan.router.SimpleRouter;
import com.talvovan.service.IIMService;
import com.talvovan.service.IMallService;
import com.talvovan.service.IUserService;
import com.talvovan.utils.Consts;
import com.talvovan.utils.app_utils.AppInfo;
import com.talvovan.utils.app_utils.AppInfoUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城页面
 */
@Route(path = "/mallweb/main")
public class MallWebFragment extends BaseNewFragment implements View.OnClickListener, OpenFileChooserCallBack, CameraPopListener, CameraImageListener {
    /**
     * Message codes for the switch in handleMessage. LOGIN_TO_BUY carries the login state from
     * EvBusUserLoginState, ALI_PAY_RESULT carries the Alipay result text, and MSG_SHOW_ERROR_PAGE
     * switches to the network error view. They share that switch with WebController's MSG_* codes
     * and the literal 36865, so every value has to stay distinct or one case would swallow
     * another's messages.
     */
    public static final int LOGIN_TO_BUY = 12288;
    public static final int MSG_SHOW_ERROR_PAGE = 0x1001;
    public static final int ALI_PAY_RESULT = 0x2000;
    private BridgeWebView mWebView;
    /**
     * WebController is built with mHandler, and its token requests report back as the
     * WebController.MSG_* cases handled in handleMessage.
     */
    private WebController mWebController;
    /**
     * buyFunction is the callback of the latest openNative call. It is kept so that, when the user
     * first had to log in, the LOGIN_TO_BUY case can still answer the same page request after the
     * login event arrives.
     */
    CallBackFunction buyFunction;
    CallBackFunction goBackFunction;
    /**
     * callBackFunction is shared by aliPay and wxPay. Whichever ran last receives both the
     * ALI_PAY_RESULT reply and the WeiXinPayResult reply, so two payments started back to back
     * report to the second caller.
     */
    CallBackFunction callBackFunction;
    CallBackFunction uploadFunction;
    String selectContactsCallback;
    String openCallback;
    String changeCallback;
    String uploadMediasCallback;
    CallBackFunction uploadMediasFunction;
    CallBackFunction selectCityFunction;
    /**
     * openNativeFunction is the callback that openNativeFunctionCallBack answers once the web
     * token sync succeeds. sendOpenNativeLoginUserInfo sets it right before starting the sync, so
     * the reply always goes to the most recent request.
     */
    CallBackFunction openNativeFunction;
    /**
     * mUrl is the page address chosen by loadCookieUrl: the stored cart URL, or the default when
     * none is stored.
     */
    private String mUrl;
    private String file_path;
    private boolean isResume;
    private boolean uploadMedias;
    CameraPop mCameraPop;
    BaseNavView mNavView;

    /**
     * These fields are marked for ARouter injection. iMallService loads mall categories on tab
     * clicks, and iimService supplies the unread message count in onResume.
     */
    @Autowired
    IMallService iMallService;
    @Autowired
    IIMService iimService;

    /**
     * errorView takes the WebView's place while a network error is shown. handlerErrorView and the
     * network callbacks always set the two views to opposite visibility.
     */
    protected View errorView;
    /**
     * confirmDlg holds the dialog from the page's confirm call so that its button listeners can
     * dismiss it. A second confirm call replaces the reference.
     */
    private Dialog confirmDlg;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus refuses to register the same subscriber twice, so registration is guarded;
        // onDestroy undoes it. Once registered, every onEvent and onEventMainThread method in this
        // class receives its event type.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mWebView = mRootView.findViewById(R.id.mywebview);
        mNavView = mRootView.findViewById(R.id.navView);
        errorView = findFragmentViewById(R.id.error_view);
        // The controller must exist before loadCookieUrl below, because that call may start
        // doGetWapLoginToken. Its async results come back through mHandler.
        mWebController = new WebController(getContext(), mHandler);
        // initWeb runs before any load so that the settings, the extended user agent and both
        // clients already apply to the first request.
        initWeb();
        mWebView.setDefaultHandler(new DefaultHandler());
        // isCreate true makes this first load use loadUrl instead of reload, since nothing has
        // been loaded yet. If the web token is due for refresh, the load instead waits for
        // WebController's answer.
        loadCookieUrl(true);
        // Registers every native handler the page can call. Until this runs, bridge calls from the
        // page reach only the DefaultHandler set above.
        callBackJsMethod();
        // CameraPop gets this fragment both as its click listener and as its image listener. The
        // cancel listener releases a pending file request when the menu is dismissed without a
        // choice.
        mCameraPop = new CameraPop(mContext, this, this);
        mCameraPop.setListener(new CameraPop.CancelListener() {
            @Override
            public void onCancel() {
                // A file chooser callback that is never answered leaves the page's file input
                // waiting. Cancelling therefore replies null and then clears the field, so the
                // same callback is never answered twice.
                if (mUploadMsg5Plus != null) {
                    mUploadMsg5Plus.onReceiveValue(null);
                    mUploadMsg5Plus = null;
                }
            }
        });
        // The nav bar starts with an empty title and a null left click. showBackHide(true) is the
        // same call hideNavBackButton makes when the page sends hide "true".
        mNavView.setTitleText("");
        mNavView.showBackHide(true);
        mNavView.setLeftClick(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @SuppressLint("JavascriptInterface")
    private void initWeb() {
        // Returns early when the layout had no WebView, so none of the settings, clients or the
        // JavaScript interface below are applied.
        if (null == mWebView) {
            return;
        }
        WebSettings settings = mWebView.getSettings();
        // JavaScript is required by the bridge. The following lines also allow script-opened
        // windows, a wide viewport fitted to the screen, and pinch zoom without the on-screen zoom
        // buttons, which are switched off further down.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // LOAD_DEFAULT does not last: near the end of this method the cache mode is set to
        // LOAD_NO_CACHE, so pages are fetched without using the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置缓存
        mWebView.getSettings().setDomStorageEnabled(true);
        // The application cache is capped at 8 * 1024 * 1024 = 8388608 bytes and is stored under
        // the internal app cache path from PathUtils.
        mWebView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String internalAppCachePath = PathUtils.getInternalAppCachePath();
        mWebView.getSettings().setAppCachePath(internalAppCachePath);
        // With file access off, file: URLs cannot be loaded in this WebView.
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, compatibility mode lets an HTTPS page load some plain-HTTP
            // subresources, as the platform decides, instead of blocking all of them.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is enabled only when FLAG_DEBUGGABLE is set in the app's
            // ApplicationInfo, so release builds stay closed.
            WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Exposes a JavascriptInterface instance to page scripts under the name imagelistner. Its
        // openImage method opens the native image viewer.
        mWebView.addJavascriptInterface(new JavascriptInterface(mContext), "imagelistner");
        // Password saving is turned off. The three named objects that some older platform versions
        // attach to every WebView are removed, so page scripts cannot reach them.
        mWebView.getSettings().setSavePassword(false);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.removeJavascriptInterface("accessibility");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        String oldUserAgent = mWebView.getSettings().getUserAgentString();
        // Lets the page detect the app from its user agent. The stock string gets an app marker
        // with the version code and ";Channal_" with the distribution channel appended; for
        // version code 120 and channel x, the tail ends in _120;Channal_x.
        String newUserAgent = oldUserAgent + ";PangMaoApp_" + AndroidUtils.getVersionCode(mActivity) + ";Channal_" + LocalUtils.getChannel(mActivity);
        mWebView.getSettings().setUserAgentString(newUserAgent);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JsWebClient extends BridgeWebViewClient, which the JsBridge library needs to pass bridge
        // messages. ReWebChomeClient sends file chooser requests to this fragment.
        mWebView.setWebViewClient(new JsWebClient(mWebView));
        mWebView.setWebChromeClient(new ReWebChomeClient(this));
    }


    /**
     * 是否mailto
     */
    private boolean isMaile(String url) {
        // Returns true for a URL starting with mailto:. Null or empty input returns false before
        // startsWith is reached.
        return !TextUtils.isEmpty(url) && url.startsWith("mailto:");
    }

    /**
     * This is the page's pending file request. openFileChooserCallBack sets it, and it is answered
     * at most once: by onSelectedAsy, a cancel, a gallery error, or a storage or permission
     * failure, each of which nulls the field after answering.
     */
    private ValueCallback<Uri[]> mUploadMsg5Plus;

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMsg5Plus = uploadMsg;
        String acceptType = "*/*";
        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                acceptType = acceptTypes[0];
            }
        }
        showOptions(acceptType);
    }

    /**
     * 支持网页Input标签文件选择
     */
    public void showOptions(String acceptType) {
        // A second request while the menu is already open only replaces mUploadMsg5Plus (done
        // above); the menu is not shown again.
        if (mCameraPop.isShowing()) return;
        mCameraPop.showMenu(mWebView);
    }

    /**
     * The permission dialog is created on first need and reused on later refusals, and its only
     * button dismisses it.
     */
    private Dialog mPermissionDialog;

    @Override
    public void onCamreaClick(CameraOptions opt) {
        // The storage check runs first. When it fails, a toast is shown and the chooser is
        // answered with null, so the page's file input is released instead of left waiting.
        if (CommonUtil.isAlertMaxStorage()) {
            ToastUtil.showToast(getString(R.string.label_toast_sdcard_unavailable));
            if (mUploadMsg5Plus != null) {
                mUploadMsg5Plus.onReceiveValue(null);
                mUploadMsg5Plus = null;
            }
            return;
        }

        // Without camera permission the reusable dialog is shown and the chooser is answered with
        // null. No permission request is made here.
        if (!checkPermission()) {
            if (mPermissionDialog == null) {
                mPermissionDialog = DialogUtil.showMessageDialog(mContext, null, "打开相机失败！请在\"设置\"中确认是否授权使用相机", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPermissionDialog.dismiss();
                    }
                }, null);
            }

            mPermissionDialog.show();
            if (mUploadMsg5Plus != null) {
                mUploadMsg5Plus.onReceiveValue(null);
                mUploadMsg5Plus = null;
            }
            return;
        }


        // The option is switched to the camera only when both checks pass, and is then handed to
        // CameraPop.
        opt.setOpenType(OpenType.OPEN_CAMERA);
        managerProcess();
    }

    @Override
    public void onPickClick(CameraOptions opt) {
        // Unlike the camera path, the gallery path skips the storage and permission checks and
        // goes straight to CameraPop.
        opt.setOpenType(OpenType.OPEN_GALLERY);
        managerProcess();
    }

    @Override
    public void onVideoClick() {

    }

    @Override
    public void onDelClick() {

    }

    /**
     * 图片处理
     */
    private void managerProcess() {
        // process() starts capture or picking with the open type the caller set, and the popup is
        // then closed. The chosen path arrives through onSelectedAsy, this fragment's
        // CameraImageListener method.
        mCameraPop.process();
        if (mCameraPop != null) {
            mCameraPop.dismiss();
        }
    }

    /**
     * 本地图片截取
     */
    protected void UpImagefromCut(String path) {
        if (path == null) {
            return;
        }
        int byteCount = path.length();
    }

    private boolean checkPermission() {
        // From Marshmallow on, PermissionChecker is used, which also reflects app-op denials.
        // Older versions use ContextCompat, which there reports the install-time grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }

        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Delivered when gallery picking fails. It answers the chooser with null so the page's file
     * input is released.
     */
    public void onEvent(EvBusGalleryError event) {
        if (mUploadMsg5Plus != null) {
            mUploadMsg5Plus.onReceiveValue(null);
            mUploadMsg5Plus = null;
        }
    }

    /**
     * onEvent runs on the posting thread, so the login state is handed to mHandler as a
     * LOGIN_TO_BUY message and handled in handleMessage. The camera popup is closed so it does not
     * outlive the login.
     */
    public void onEvent(EvBusUserLoginState event) {
        Message msg = new Message();
        msg.what = LOGIN_TO_BUY;
        msg.obj = event.getUserLoginState();
        mHandler.sendMessage(msg);
        if (mCameraPop != null && mCameraPop.isShowing()) {
            mCameraPop.dismiss();
        }
    }


    /**
     * A login made from the web side only needs the cookies rewritten with the current token and
     * user id.
     */
    public void onEvent(EvBusWebUserLoginState event) {
        syncCookie();
    }

    @Autowired
    IUserService userService;

    /**
     * Shorthand for loadCookieUrl(false), which reloads the current page instead of loading mUrl
     * afresh.
     */
    private void loadCookieUrl() {

        loadCookieUrl(false);
    }

    /**
     * 加载处理wtk问题
     */
    private void loadCookieUrl(boolean isCreate) {
        // Two paths. If the stored web token is due for refresh and the user is logged in, loading
        // waits for WebController's MSG_WAP_TOKEN_OK or MSG_WAP_TOKEN_ERROR, and both of those end
        // by calling loadCookieUrl again. Otherwise the stored cart URL, or the default when
        // empty, is loaded with fresh cookies.
        if (SPUtils.isNeedUpdateWtk(mContext) && getUserService().isLogin()) {
            mWebController.doGetWapLoginToken(mContext);
        } else {
            mWebView.setDefaultHandler(new DefaultHandler());
            String shopUrl = SPUtils.getSHOPCART_LIST(mContext);
            if (TextUtils.isEmpty(shopUrl)) {
                shopUrl = Consts.SHOP_CART_WEB_URL_DEFAULT;
            }
            if (shopUrl != null) {
                mUrl = shopUrl;
                // Cookies are written before the request starts so that the token and device
                // cookies are sent with this very load.
                syncCookie();
                // isLoadUrl records that loadUrl has run once. The MSG_WAP_TOKEN_OK case reads it
                // to choose a reload instead of a second fresh load.
                if (isCreate) {
                    isLoadUrl = true;
                    mWebView.loadUrl(mUrl);
                } else {
                    mWebView.reload();
                }
            }
        }
    }

    /**
     * 同步cookie
     */
    protected void syncCookie() {
        // cookie信息
        String deviceId = "_did=" + DeviceManager.Companion.getDeviceManager().getDeviceId();
        // Every cookie is a name=value string set for the host from DomainUtils.getDomain(). For
        // example, version code 120 gives _vc=120, sent along with _did for the device id.
        String versionCode = "_vc=" + AndroidUtils.getVersionCode(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        // createInstance must come before CookieSyncManager.getInstance on the pre-Lollipop branch
        // below, which fails if no instance was created.
        CookieSyncManager.createInstance(mContext);
        cookieManager.setAcceptCookie(true);
        // Login cookies are added only for a logged-in user. _wtk and zg_ftk both carry the web
        // token, and _uid carries the login user id.
        if (userService.isLogin()) {
            String wtk = "_wtk=" + userService.getWebToken();
            String uid = "_uid=" + userService.getLoginUserId();
            String zgFtk = "zg_ftk=" + userService.getWebToken();
            cookieManager.setCookie(DomainUtils.getDomain(), wtk);
            cookieManager.setCookie(DomainUtils.getDomain(), uid);
            cookieManager.setCookie(DomainUtils.getDomain(), zgFtk);
        }
        cookieManager.setCookie(DomainUtils.getDomain(), deviceId);
        cookieManager.setCookie(DomainUtils.getDomain(), "_dsig=");
        cookieManager.setCookie(DomainUtils.getDomain(), versionCode);
        // Cookies stay in memory until persisted: older versions need CookieSyncManager.sync,
        // while Lollipop and later use CookieManager.flush.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * eventName holds the name of a page handler registered through hookBack. While it is
     * non-empty, the back button and onClick call that handler once, then clear the name instead
     * of navigating.
     */
    private String eventName;
    private boolean isLoadUrl;

    @Override
    public void handleMessage(Message msg) {

        // This is the single entry point for async results. Each case reads msg.obj as the type
        // its sender used: a URL string, a token string, an Alipay result string, or a boxed int
        // login state.
        switch (msg.what) {
            // 原生跳转链接
            case 36865:
                // 36865 is posted by JsWebClient.shouldOverrideUrlLoading with the URL. Here the
                // URL is wrapped in an ACTION_VIEW Intent for NativeUtils.parseNativeData to
                // handle.
                NativeUtils.parseNativeData(new Intent(Intent.ACTION_VIEW, Uri.parse((String) msg.obj)), mActivity);
                break;
            // wap登录token获取成功
            case WebController.MSG_WAP_TOKEN_OK: {

                // A non-empty token is saved through UserApi and SPUtils along with the current
                // time, and loading resumes. If nothing was loaded yet (isLoadUrl false) this
                // becomes loadCookieUrl(true); otherwise loadCookieUrl(false) reloads. An empty
                // token falls back to reloadUrlForErrorPage.
                String webToken = (String) msg.obj;
                if (!StringUtils.isEmpty(webToken)) {
                    UserApi userApi = new UserApi();
                    userApi.saveWebToken(webToken);
                    SPUtils.setWebUserToken(getContext(), webToken, -1L);
                    SPUtils.setLastUpdateWtkTime(getContext(), System.currentTimeMillis());

                    loadCookieUrl(isLoadUrl ? false : true);
                } else {
                    reloadUrlForErrorPage();
                }
                break;
            }
            // web登录token同步成功
            case WebController.MSG_SYN_WEB_TOKEN_OK: {
                // Same saving as above, then the cookies are rewritten before
                // openNativeFunctionCallBack sends the user data, so the page's next requests
                // carry the new token. An empty token sends nothing, and openNativeFunction is
                // left waiting.
                String webToken = (String) msg.obj;
                if (!StringUtils.isEmpty(webToken)) {
                    UserApi userApi = new UserApi();
                    userApi.saveWebToken(webToken);
                    SPUtils.setWebUserToken(getContext(), webToken, -1L);
                    SPUtils.setLastUpdateWtkTime(getContext(), System.currentTimeMillis());
                    syncCookie();
                    openNativeFunctionCallBack();
                }
                break;
            }
            // web登录token同步失败，延迟重新加载
            case WebController.MSG_SYN_WEB_TOKEN_ERROR: {
                // A failure waits 3000 ms on a new Handler bound to the current thread's looper,
                // then retries through reloadUrlForErrorPage. That retry may start another token
                // request if one is still due.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        reloadUrlForErrorPage();
                    }
                }, 3000);
                break;
            }
            // wap登录token获取失败，延迟重新加载
            case WebController.MSG_WAP_TOKEN_ERROR: {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        reloadUrlForErrorPage();
                    }
                }, 3000);
                break;
            }
            case MSG_SHOW_ERROR_PAGE:
                // isAlreadyWrong lets onNetStateChanged reload the page once the network returns.
                // Tapping the error view reloads right away and swaps the WebView back in.
                isAlreadyWrong = true;
                handlerErrorView("网络出现异常，请检查网络", "刷新一下", new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reloadUrlForErrorPage();
                        errorView.setVisibility(View.GONE);
                        mWebView.setVisibility(View.VISIBLE);
                    }
                }, R.drawable.ic_default_wifi);
                break;
            case ALI_PAY_RESULT:
                // The reply always has code 0 and message OK, whatever the payment outcome, so the
                // page must read data.status. data is the text of a JSON object rather than a
                // nested object, so the page parses it a second time.
                PayResult payResult = new PayResult((String) msg.obj);
                JSONObject result = new JSONObject();
                try {
                    result.put("code", 0);
                    result.put("message", "OK");
                    JSONObject data = new JSONObject();
                    data.put("status", payResult.getResultStatus());
                    result.put("data", data.toString());
                    callBackFunction.onCallBack(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case LOGIN_TO_BUY:
                syncCookie();
                // Cookies are rewritten for any login state. Only state 0 with a pending
                // openNative callback goes on to sync the web token through
                // sendOpenNativeLoginUserInfo.
                int resultCode = (int) msg.obj;
                if (resultCode == 0) {
                    if (null != buyFunction) {
                        sendOpenNativeLoginUserInfo(buyFunction);
                    }

                }
                break;
        }
    }

    /**
     * Stores the callback for openNativeFunctionCallBack and asks WebController to sync the web
     * token; the answer arrives as MSG_SYN_WEB_TOKEN_OK or MSG_SYN_WEB_TOKEN_ERROR. function must
     * not be null, since it is logged first.
     */
    private void sendOpenNativeLoginUserInfo(CallBackFunction function) {
        ZGLog.e("fuction", function.toString());
        openNativeFunction = function;
        mWebController.doSynWebToken(mContext);
    }

    /**
     * openNative回调函数
     */
    private void openNativeFunctionCallBack() {
        JSONObject result = new JSONObject();

        try {

            String phone = AccountManager.Companion.getAccountManager().getPhoneNumber();
            long uid = userService.getLoginUserId();
            String wtk = userService.getWebToken();
            ZGLog.e(" -openNative-uid", uid + "");
            User user = getUserService().getUserInfo(getUserService().getLoginUserId());
            if (user == null) {
                user = new User();
            }
            // User data goes only to a page that passes isOwnPage, and only when there is a phone
            // number and a uid above 0. Otherwise the page gets code -1, message FAIL and empty
            // data. A missing cached User becomes an empty one, so nickName may be absent, because
            // JSONObject.put drops null values.
            if (!isOwnPage() || TextUtils.isEmpty(phone) || uid <= 0 || TextUtils.isEmpty(phone)) {
                result.put("code", -1);
                result.put("message", "FAIL");
                result.put("data", "");
            } else {
                result.put("code", 0);
                result.put("message", "OK");
                JSONObject data = new JSONObject();
                data.put("iphone", phone);
                data.put("userId", uid);
                data.put("webToken", wtk);
                data.put("nickName", user.getNickname());
                // data is stored as a string, so the page parses the reply twice: once for the
                // code and message, and again for the user fields.
                result.put("data", data.toString());
            }
            // When no openNative request is waiting, the reply is built but never sent.
            if (null != openNativeFunction) {
                openNativeFunction.onCallBack(result.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新加载错误页面
     */
    private void reloadUrlForErrorPage() {
        ZGLog.e("reloadUrlForErrorPage", "重新加载");
        // The guard covers delayed retries that may fire after the view or context is gone.
        // Otherwise it restarts with loadCookieUrl(true), which means loadUrl rather than reload,
        // or a fresh token request if one is due.
        if (mWebView == null || mContext == null) return;

        loadCookieUrl(true);
    }

    /**
     * 获取Url详情
     *
     * @return
     */
    private String getWebUrl() {
        // Uses the same rule as loadCookieUrl: the stored cart URL, or the default when the stored
        // one is empty.
        String url = SPUtils.getSHOPCART_LIST(mContext);
        if (TextUtils.isEmpty(url)) {
            url = Consts.SHOP_CART_WEB_URL_DEFAULT;
        }
        return url;
    }

    /**
     * 当前页面是否与购物车页面同源（环境配置的H5地址）：用户与设备的信息只交给这样的页面
     */
    private boolean isOwnPage() {
        // Compares the configured URL's host (ignoring case), scheme and port with those of the
        // WebView's current URL. Uri.getPort gives -1 when no port is written, so a page URL
        // spelling out :443 fails against a configured URL without one. A null current URL parses
        // as empty and has no host, so the check fails; a configured URL without a host also
        // fails.
        Uri own = Uri.parse(getWebUrl());
        String url = mWebView.getUrl();
        Uri page = Uri.parse(url == null ? "" : url);
        return own.getHost() != null && own.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(own.getScheme(), page.getScheme()) && own.getPort() == page.getPort();
    }

    public IUserService getUserService() {
        return userService;
    }

    /**
     * An existing file becomes a file: Uri. For a missing file or a null path, the page still
     * receives an array holding one null element, not a null array.
     */
    @Override
    public void onSelectedAsy(String imgPath) {
        file_path = imgPath;
        UpImagefromCut(imgPath);
        Uri uri = hasFile(file_path) ? Uri.fromFile(new File(file_path)) : null;
        if (mUploadMsg5Plus != null) {
            mUploadMsg5Plus.onReceiveValue(new Uri[]{uri});
            mUploadMsg5Plus = null;
        }
    }

    /**
     * 文件是否存在
     */
    public static boolean hasFile(String path) {
        // new File(null) throws NullPointerException, which is caught here, so a null path reports
        // false just like a missing file.
        try {
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The object behind the imagelistner name that initWeb adds to the WebView.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * A null array is ignored. Otherwise the URLs are copied in order and the viewer opens at
         * index; for example, three URLs with index 1 point at the second one.
         */
        public void openImage(String[] img, int index) {
            if (null == img) {
                return;
            }
            ArrayList<String> imgList = new ArrayList<String>();
            for (String s : img
                    ) {
                imgList.add(s);
            }
            ZGLog.d(imgList.toArray().toString());
            NavUtils.gotoLookBigImage(context, imgList, index);
        }

    }

    private List<BaseNewFragment> fragmentList = new ArrayList<BaseNewFragment>();

    private List<GetShopPageListResp.Companion.PageNode> titles = new ArrayList<>();

    /**
     * The layout must provide mywebview, navView, error_view and title, all of which this class
     * looks up by id.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mall_web;
    }

    private int selectIndex = 0;

    public void onEvent(EvBusMallCategoryLoaded event) {
    }

    private void selectNewTab(int selectIndex) {
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // If the page has hooked back, a click calls its handler once with an empty payload and
        // clears the name. Otherwise the WebView steps back in its history when it can, and does
        // nothing when it cannot.
        if (!TextUtils.isEmpty(eventName)) {
            mWebView.callHandler(eventName, "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
            eventName = "";
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        }

    }

    /**
     * Set by the MSG_SHOW_ERROR_PAGE case, and cleared once onNetStateChanged has reloaded the
     * page.
     */
    private boolean isAlreadyWrong = false;

    /**
     * 网络处理成功
     */
    @Override
    protected void onNetStateChanged() {
        super.onNetStateChanged();
        ZGLog.e("onNetStateChage", "有网络了");
        // The page is reloaded only if an error page was shown, and directly with
        // loadUrl(getWebUrl()), without a cookie write or token check. The error view is hidden
        // and the WebView shown in either case.
        if (isAlreadyWrong && mWebView != null && mContext != null) {
            mWebView.loadUrl(getWebUrl());
            isAlreadyWrong = false;
        }
        errorView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNetStateChanged(boolean networkAvailable) {
        super.onNetStateChanged(networkAvailable);
        // Shows the disconnected error view whatever networkAvailable is. Its click listener does
        // nothing, so the view stays until another path hides it.
        handlerErrorView("网络已断开", "请打开网络", new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, R.drawable.ic_default_wifi);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the unread count from the IM service and pings the page through
        // refreshShopCardList.
        refreshUnread(iimService.getUnReadMessageCount());
        refreshShopCardList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the guarded register in onActivityCreated, so a fragment that never registered
        // is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 收到新消息
     *
     * @param evBusMessageCount
     */
    public void onEventMainThread(EvBusMessageCount evBusMessageCount) {
        // Delivered on the main thread because of the onEventMainThread name, with the new unread
        // count.
        refreshUnread(evBusMessageCount.getCount());
    }

    private void refreshUnread(int unreadCount) {
    }

    @Override
    protected void onTabClick(final int oldIndex, int newIndex, Object args) {
        super.onTabClick(oldIndex, newIndex, args);
        // Mall categories are requested only when args is non-null, its text is non-empty, and the
        // fragment still has an activity.
        if (args != null) {
            if (!TextUtils.isEmpty(args.toString()) && null != getActivity()) {
                iMallService.getMallAllCategory();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean onBackPressed() {
        // Returns true when the press was used, either by the hooked page handler, which is called
        // once and cleared, or by stepping back in WebView history. Otherwise the base handling
        // runs and false is returned.
        if (!TextUtils.isEmpty(eventName)) {
            mWebView.callHandler(eventName, "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
            eventName = "";
            return true;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            super.onBackPressed();
        }
        return false;
    }

    /**
     * webview加载完成回调
     */
    class JsWebClient extends BridgeWebViewClient {
        public JsWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // NativeUtils.parseUrl decides which URLs are native jumps. Those are sent to mHandler
            // as message 36865 with the URL and are not loaded in the WebView.
            if (NativeUtils.parseUrl(url)) {
                // 交由mHandler解析原生跳转地址
                Message.obtain(mHandler, 36865, url).sendToTarget();
                return true;
            } else if (isMaile(url)) {
                // mailto links open the system mail chooser. The text after mailto: goes into CC,
                // and the subject and body are empty. A failure to start it is swallowed, and true
                // is returned either way, so the WebView never loads the mailto URL itself.
                try {
                    Uri uri = Uri.parse(url);
                    String content = url.replace("mailto:", "");
                    String[] receiver = new String[]{content};
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(Intent.EXTRA_CC, receiver);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(intent, ""));
                } catch (Exception e) {
                }
                return true;
            } else {
                // Every other URL goes to BridgeWebViewClient, which handles the bridge's own
                // message URLs and lets ordinary pages load.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }

        @Override
        public void onPageFinished(WebView webview, String url) {
            super.onPageFinished(webview, url);

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // JavaScript is switched on again at each page start, before the bridge client's own
            // start handling runs.
            WebSettings setting = webView.getSettings();
            setting.setJavaScriptEnabled(true);
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load. No error view is shown from here.
            handler.cancel();
        }
    }

    /**
     * 重写WebChromeClient的onJsAlert方法，使Alert能够调用
     */
    public class ReWebChomeClient extends WebChromeClient {
        /**
         * mOpenFileChooserCallBack is the fragment itself, as passed in initWeb.
         */
        private final OpenFileChooserCallBack mOpenFileChooserCallBack;

        public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack) {
            this.mOpenFileChooserCallBack = openFileChooserCallBack;
        }

        /**
         * JS Alert方法
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The alert dialog swallows every key, including back, and cannot be cancelled, so
            // only its OK button closes it. result.confirm runs at once, so the page's script
            // continues without waiting for that tap.
            Dialog dialog = DialogUtil.showMessageDialog(view.getContext(), null, message, getString(R.string.label_btn_ok), null, null, null);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyResp, KeyEvent event) {
                    return true;
                }
            });
            dialog.setCancelable(false);
            dialog.show();
            result.confirm();
            return true;
        }

        /**
         * JS confirm方法
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms and Cancel cancels the JsResult, and returning true tells the WebView
            // this client shows the dialog. The cancel listener added after show also cancels the
            // result if the dialog closes another way. The second setOnKeyListener replaces the
            // first with the same key-swallowing behavior.
            Dialog dialog = DialogUtil.showMessageDialog(view.getContext(), null, message, getString(R.string.label_btn_ok), getString(R.string.cancel), new OnClickListener() {
                @Override
                public void onClick(View view1) {
                    result.confirm();
                }
            }, new OnClickListener() {
                @Override
                public void onClick(View view1) {
                    result.cancel();
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyResp, KeyEvent event) {
                    return true;
                }
            });
            dialog.setCancelable(false);
            dialog.show();
            dialog.setOnCancelListener(dialog1 -> result.cancel());
            dialog.setOnKeyListener((dialog12, keyResp, event) -> true);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (null != title && title.contains("http")) {

            } else {

            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits to answering filePathCallback later. The fragment keeps it in
            // mUploadMsg5Plus until a pick, a cancel or a failure.
            mOpenFileChooserCallBack.openFileChooserCallBack(filePathCallback, fileChooserParams);
            return true;
        }
    }

    /**
     * 注册响应JS发回请求的方法
     */
    private void callBackJsMethod() {
        //关闭或显示标题
        mWebView.registerHandler("jsToggleTitleBar", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("jsToggleTitleBar", data);
                // Expects {"show":true} or {"show":false}. A missing or non-boolean show throws
                // JSONException, which is only logged, and the title is left as it was.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    boolean show = jsonObject.getBoolean("show");
                    if (show) {
                        mRootView.findViewById(R.id.title).setVisibility(View.VISIBLE);
                    } else {
                        mRootView.findViewById(R.id.title).setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //激活客户端事件
        mWebView.registerHandler("jsTrackEvent", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("jsTrackEvent", data);
                try {
                    // Expects event, label and a kv object; kv is parsed again from its text. A
                    // missing kv makes toString throw, and that is caught like any other failure,
                    // so nothing is reported. An empty kv also reports nothing.
                    Map map = JsonUtils.getMap(data);
                    String mEvent = (String) map.get("event");
                    String mLabel = (String) map.get("label");
                    Map<String, Object> kvMaps = JsonUtils.getMap(map.get("kv").toString());
                    if (!kvMaps.isEmpty() && kvMaps.size() > 0) {
                        Map mKv = new HashMap<>();
                        for (Map.Entry<String, Object> entry : kvMaps.entrySet()) {
                            mKv.put(entry.getKey(), entry.getValue());
                        }
                        Analysis.pushEventH5(getContext(), mEvent, mLabel, mKv);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //设置导航栏右侧按钮
        mWebView.registerHandler("setNavButton", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("setNavButton", data);

                try {
                    // Expects {"data":[{title, icon, callback, and optional color, font, bold}]}.
                    // Existing right-side views are cleared first, then entries are added from
                    // last to first. A bad entry is skipped on its own; a bad data array stops
                    // right after the clear, leaving no buttons.
                    JSONObject j = new JSONObject(data);
                    mNavView.removeRightView();
                    JSONArray jsonArray = j.getJSONArray("data");
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String title = jsonObject.getString("title");
                            String icon = jsonObject.getString("icon");
                            String color = "";
                            if (!jsonObject.isNull("color")) {
                                color = jsonObject.getString("color");
                            }
                            int size = 0;
                            if (!jsonObject.isNull("font")) {
                                size = jsonObject.getInt("font");
                            }
                            boolean bold = false;
                            if (!jsonObject.isNull("bold")) {
                                bold = jsonObject.getBoolean("bold");
                            }
                            // Each button calls back into the page handler named by its callback,
                            // with an empty payload, and the reply is ignored.
                            final String callback = jsonObject.getString("callback");
                            mNavView.addRightView(title, icon, color, size, bold, new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mWebView.callHandler(callback, "", new CallBackFunction() {
                                        @Override
                                        public void onCallBack(String data) {
                                        }
                                    });
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        mWebView.registerHandler("setNativeTitle", new BridgeHandler() {
            @SuppressLint("Range")
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("setNativeTitle", data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String title = jsonObject.getString("title");
                    String color = "";
                    if (!jsonObject.isNull("color")) {
                        color = jsonObject.getString("color");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mWebView.registerHandler("openNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("openNative", data);
                // The callback is stored before branching so that a login started here can resume
                // it: after login, EvBusUserLoginState leads to LOGIN_TO_BUY, which answers
                // through buyFunction.
                buyFunction = function;
                ZGLog.e("openNative", function.toString());
                if (userService.isLogin()) {
                    sendOpenNativeLoginUserInfo(function);
                } else {
                    SimpleRouter.getInstance().startLoginActivity(getContext(), null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10);
                }
            }
        });

        //导航栏搜索框
        mWebView.registerHandler("jsSetSearchBar", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // initValue is required, and a missing one aborts the whole setup. The
                    // changeEvent and confirmEvent names and the placeholder are optional and
                    // default to empty text.
                    JSONObject object = new JSONObject(data);
                    String InitValue = object.getString("initValue");
                    mNavView.showSearchView(InitValue);
                    final SearchEditText searchEditText = mNavView.getSearchBox();
                    final String changeMethodName = object.optString("changeEvent");
                    final String confirmMethodName = object.optString("confirmEvent");
                    searchEditText.setHint(object.optString("placeholder"));
                    // addTextChangedListener adds rather than replaces, so each call adds one more
                    // watcher. Every text change sends the whole current text to changeEvent.
                    searchEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            mWebView.callHandler(changeMethodName, s.toString(), new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                }
                            });
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Only the keyboard's search action sends the text to confirmEvent and
                            // hides the keyboard. Returning false leaves the rest of the handling
                            // to the system.
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                mWebView.callHandler(confirmMethodName, searchEditText.getText().toString(), new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {
                                    }
                                });
                                KeyboardUtils.hideSoftInput(mActivity);
                            }
                            return false;
                        }
                    });
                } catch (JSONException e) {

                }
            }
        });

        //打开IM
        mWebView.registerHandler("jsOpenIM", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String userId = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    userId = jsonObject.getString("userId");
                    String commodityId = jsonObject.optString("goodsId");
                    // goodsId decides the kind of chat. Empty or 0 opens a plain chat with userId;
                    // any other number builds a product card from commodityId and the other
                    // fields. For example, goodsId "15" also needs commodityType, imgUrl, title
                    // and description, or the catch path runs.
                    if (TextUtils.isEmpty(commodityId) || Integer.parseInt(commodityId) == 0) {
                        NavUtils.gotoMessageActivity(mContext, Long.parseLong(userId));
                    } else {
                        String commodityType = jsonObject.getString("commodityType");
                        long goodsId = jsonObject.optLong("commodityId");
                        String img = jsonObject.getString("imgUrl");
                        String minPrice = jsonObject.optString("goodsMinMarketPrice");
                        String maxPrice = jsonObject.optString("goodsMaxMarketPrice");
                        String minMemberPrice = jsonObject.optString("minMemberPrice");
                        String maxMemberPrice = jsonObject.optString("maxMemberPrice");
                        String title = jsonObject.getString("title");
                        String desc = jsonObject.getString("description");
                        int memberLevel = jsonObject.optInt("memberLevel");
                        long shopId = jsonObject.optLong("shopId");
                        long orgId = jsonObject.optLong("orgId");
                        ProductCardModel productCardModel = new ProductCardModel(1, commodityType, title, goodsId, img, desc, minPrice, maxPrice, minMemberPrice, maxMemberPrice, memberLevel, shopId, orgId);
                        NavUtils.gotoMessageActivity(mContext, Long.parseLong(userId), productCardModel);
                    }
                } catch (JSONException | NumberFormatException e) {
                    if (!TextUtils.isEmpty(userId))
                        NavUtils.gotoMessageActivity(mContext, Long.parseLong(userId));
                }

            }
        });

        //更新购物车数量
        mWebView.registerHandler("jsSetShoppingCartCount", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Broadcasts itemCount to native listeners. A missing or non-numeric count
                    // posts 0 instead.
                    EventBus.getDefault().post(new EvBusCartCount(jsonObject.getInt("itemCount")));
                } catch (JSONException e) {
                    EventBus.getDefault().post(new EvBusCartCount(0));
                }

            }
        });
        //获得登录状态与用户信息uid,token,name
        mWebView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                JSONObject result = new JSONObject();
                try {
                    String phone = AccountManager.Companion.getAccountManager().getPhoneNumber();
                    long uid = userService.getLoginUserId();
                    String token = AccountManager.Companion.getAccountManager().getUserToken();
                    User user = getUserService().getUserInfo(getUserService().getLoginUserId());
                    if (user == null) {
                        user = new User();
                    }
                    int sportHobby = user.getSportHobby();
                    // Uses the same gate as openNativeFunctionCallBack, but here the token is the
                    // account's user token rather than the web token. sportHobby and the current
                    // organisation name and id from SPUtils are added, with empty text when unset.
                    // The reply is sent on both paths.
                    if (!isOwnPage() || TextUtils.isEmpty(phone) || uid <= 0 || TextUtils.isEmpty(phone)) {
                        result.put("code", -1);
                        result.put("message", "FAIL");
                        result.put("data", "");
                    } else {
                        result.put("code", 0);
                        result.put("message", "OK");
                        JSONObject data1 = new JSONObject();
                        data1.put("iphone", phone);
                        data1.put("userId", uid);
                        data1.put("sportHobby", sportHobby);
                        data1.put("token", token);
                        String curOrgName = com.talvovan.common.utils.SPUtils.getInstance().getString("curOrgName", "");
                        String curOrgId = com.talvovan.common.utils.SPUtils.getInstance().getString("curOrgId", "");
                        data1.put("curOrgName", curOrgName);
                        data1.put("curOrgId", curOrgId);

                        result.put("data", data1.toString());
                    }
                    function.onCallBack(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //客户端信息
        mWebView.registerHandler("getClientInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONObject result = new JSONObject();
                // A page that fails isOwnPage gets no reply at all, unlike getUserInfo, which
                // answers FAIL.
                if (!isOwnPage()) {
                    return;
                }
                try {
                    String deviceId = DeviceManager.Companion.getDeviceManager().getDeviceId();
                    String version = AndroidUtils.getVersion();
                    int build = AndroidUtils.getVersionCode(mContext);
                    String osVersion = Build.VERSION.RELEASE;
                    String lastLat = LocationManager.getInstance().getStorage().getLast_lat();
                    String lastLng = LocationManager.getInstance().getStorage().getLast_lng();
                    // Stored coordinates are text. Empty becomes 0 and is sent as "0.0", while
                    // "31.2" round-trips as "31.2".
                    double lat = TextUtils.isEmpty(lastLat) ? 0 : Double.valueOf(lastLat);
                    double lng = TextUtils.isEmpty(lastLng) ? 0 : Double.valueOf(lastLng);
                    String latS = String.valueOf(lat);
                    String lngS = String.valueOf(lng);
                    String city = SPUtils.getExtraCurrentAddress(mContext);
                    String provinceCode = LocationManager.getInstance().getStorage().getLast_cityCode();
                    String provinceName = SPUtils.getExtraLocationProvinceName(mContext);
                    String cityCode = LocationManager.getInstance().getStorage().getLast_cityName();
                    String districtCode = LocationManager.getInstance().getStorage().getLast_discCode();
                    String districtName = LocationManager.getInstance().getStorage().getLast_discName();
                    String gpsCode = LocationManager.getInstance().getStorage().getGprs_cityCode();
                    String gpsCity = LocationManager.getInstance().getStorage().getGprs_cityName();

                    result.put("code", 0);
                    result.put("message", "OK");
                    JSONObject data1 = new JSONObject();
                    data1.put("deviceId", deviceId);
                    data1.put("appVersion", version);
                    data1.put("os", "Android");
                    data1.put("osVersion", osVersion);
                    data1.put("appBuild", build);
                    data1.put("lat", latS);
                    data1.put("lng", lngS);
                    // Keys are filled exactly as written here: city takes the stored city name,
                    // cityCode the stored city code, province the stored province name, and
                    // address the current address from SPUtils.
                    data1.put("province", provinceName);
                    data1.put("city", cityCode);
                    data1.put("cityCode", provinceCode);
                    data1.put("district", districtName);
                    data1.put("districtCode", districtCode);
                    data1.put("address", city);
                    data1.put("session", DeviceManager.Companion.getDeviceManager().getSession());
                    data1.put("gpsCityCode", gpsCode);
                    data1.put("gpsCity", gpsCity);
                    result.put("data", data1.toString());
                    function.onCallBack(result.toString());
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        });
        //分享功能
        mWebView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("share", data);
                try {
                    JSONObject object = new JSONObject(data);
                    String link = "";
                    String title = "";
                    String url = "";
                    String pic = "";
                    String timelineTitle = "";
                    // link comes from url, or from link when url is absent. desc is passed in the
                    // slot after the title, and pic is required, so without pic nothing is shared
                    // or tracked.
                    if (object.has("url"))
                        link = object.getString("url");
                    else if (object.has("link"))
                        link = object.getString("link");
                    if (object.has("timelineTitle")) {
                        timelineTitle = object.getString("timelineTitle");
                    }
                    if (object.has("title")) {
                        title = object.getString("title");
                    }

                    if (object.has("desc")) {
                        url = object.getString("desc");
                    }
                    pic = object.getString("pic");

                    ShareUtils.showShareBoard(getActivity(), timelineTitle, title, url, link, pic);
                    // The share link is recorded as the shop id of the analytics event.
                    Analysis.pushEvent(getActivity(), "shop_share_click", AnalysisConsts.SHOP_SHARE_LABLE,
                            new Analysis.Builder(getActivity())
                                    .setShopId(link));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //显示Native Loading
        mWebView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        //隐藏Native Loading
        mWebView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        //显示地图
        mWebView.registerHandler("showmap", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject j = new JSONObject(data);
                    String lat = j.getString("lat");
                    String lng = j.getString("lng");
                    String title = j.getString("title");
                    String address = j.getString("address");
                    HashMap<String, String> mapMaps = new HashMap<>();
                    mapMaps.put("lat", lat);
                    mapMaps.put("lng", lng);
                    mapMaps.put("title", title);
                    mapMaps.put("address", address);
                    List<AppInfo> mapApps = AppInfoUtils.getMapApps(mContext);
                    // All four fields are required. When a map app is installed, a dialog lists
                    // the installed apps; otherwise a geo URI is tried, and a toast appears if
                    // nothing handles it. For example, lat 30.1, lng 120.2 and address Park give
                    // geo:30.1,120.2?q=Park.
                    if (mapApps.size() > 0) {
                        AppInfoUtils.showMapAppListDialog(mContext, mapApps, mapMaps);
                    } else {
                        try {
                            Uri mUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + address);
                            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                            startActivity(mIntent);
                        } catch (Exception e) {
                            ToastUtil.showToast("未安装任何地图应用,无法导航");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //设置剪切板
        mWebView.registerHandler("copyText", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The text "null" is rejected just like a Java null. Expects {"data": text}, and
                // the clip gets no label.
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    String copyData = jsonobject.getString("data");
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText(null, copyData));
                    ToastUtil.showToast("复制成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //订单列表新增tabs
        mWebView.registerHandler("jsSetTabs", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // The array is parsed only to check the text. showOrderTabView receives the
                    // raw text, and invalid JSON shows nothing.
                    JSONArray jsonArray = new JSONArray(data);
                    mNavView.showOrderTabView(getContext(), data, mWebView);
                } catch (JSONException e) {
                }
            }
        });
        //拨号功能
        mWebView.registerHandler("dial", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    String number = jsonobject.getString("data");
                    Intent dialIntent = new Intent();
                    dialIntent.setAction(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills the dialer with tel: plus the number. No call is
                    // placed, so no call permission is needed.
                    dialIntent.setData(Uri.parse("tel:" + number));
                    startActivity(dialIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //图片预览
        mWebView.registerHandler("photoPreview", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    JSONArray array = jsonobject.getJSONArray("data");
                    ArrayList<String> list = new ArrayList<String>();
                    // Each entry is read with optString and kept in order. ImageFromWebView
                    // receives the list under the key urls.
                    for (int i = 0; i < array.length(); i++) {
                        String url = array.optString(i);
                        list.add(url);
                    }
                    Intent intentAt = new Intent();
                    intentAt.setClass(mContext, ImageFromWebView.class);
                    intentAt.putStringArrayListExtra("urls", list);
                    startActivity(intentAt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //长按保存图片
        mWebView.registerHandler("savePhoto", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("savePhoto", data);
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    String image = jsonobject.getString("data");
                    // Expects {"data": imageUrl}. The download and the save are left to
                    // ImageLoadManager.
                    ImageLoadManager.downLoadImage(image, mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        //长按保存二维
        mWebView.registerHandler("saveQrCode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("saveQrCode", data);
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    String image = jsonobject.getString("data");
                    // Encodes the given text as a QR bitmap and saves it under
                    // System.currentTimeMillis() with .png appended. Any failure, including from
                    // encoding, is only logged.
                    Bitmap bitmap = QRCodeUtil.GenorateImage(image);
                    ImageLoadManager.saveImageToSD(System.currentTimeMillis() + ".png", bitmap);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //打开另外页面
        mWebView.registerHandler("openWebview", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("openWebview", "openWebview");
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    // Expects {"url": ...}. The page opens in a separate web view activity rather
                    // than in this WebView.
                    String url = jsonobject.getString("url");
                    WebParams webParams = new WebParams();
                    webParams.setUrl(url);
                    SimpleRouter.getInstance().startWebViewActivity(mContext, webParams);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //支付宝
        mWebView.registerHandler("aliPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    // An empty payInfo does nothing, and the page gets no reply. PayTask.pay
                    // blocks until the payment screen finishes, so it runs on a new thread, with
                    // true asking the SDK to show its loading view.
                    final String payInfo = jsonobject.getString("payInfo");
                    if (!TextUtils.isEmpty(payInfo)) {
                        final Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // The result text goes back to mHandler as ALI_PAY_RESULT, which
                                // turns it into the reply sent through callBackFunction.
                                PayTask alipay = new PayTask(mActivity);
                                String result = alipay.pay(payInfo, true);
                                Message msg = new Message();
                                msg.what = ALI_PAY_RESULT;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        callBackFunction = function;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //微信支付
        mWebView.registerHandler("wxPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data == null || data.equals("null")) return;
                try {
                    if (!TextUtils.isEmpty(data)) {
                        // Without WeChat installed, the page gets code 0 with status uninstall
                        // right away. Otherwise all seven payment fields are required, and the
                        // result arrives later as a WeiXinPayResult event.
                        if (!MobileUtil.isWeixinAvilible(mContext)) {
                            ToastUtil.showToast(getString(R.string.wx_isinstall));
                            JSONObject result = new JSONObject();
                            try {
                                result.put("code", 0);
                                result.put("message", "OK");
                                JSONObject status = new JSONObject();
                                status.put("status", "uninstall");
                                result.put("data", status.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            function.onCallBack(result.toString());
                            return;
                        }
                        JSONObject jsonobject = new JSONObject(data);
                        String appId = jsonobject.getString("appid");
                        String prepayId = jsonobject.getString("prepayid");
                        String sign = jsonobject.getString("sign");
                        String timeStamp = jsonobject.getString("timestamp");
                        String nonceStr = jsonobject.getString("noncestr");
                        String partnerId = jsonobject.getString("partnerid");
                        String packages = jsonobject.getString("packageStr");
                        // A new IWXAPI is created and registered with the page's appid on every
                        // pay call, then kept in api.
                        api = WXAPIFactory.createWXAPI(mContext, appId);
                        api.registerApp(appId);
                        PayReq request = new PayReq();
                        request.appId = appId;
                        request.prepayId = prepayId;
                        request.sign = sign;
                        request.timeStamp = timeStamp;
                        request.nonceStr = nonceStr;
                        request.partnerId = partnerId;
                        request.packageValue = packages;
                        api.sendReq(request);
                        callBackFunction = function;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //微信登录
        mWebView.registerHandler("wxLogin", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Without WeChat installed, the page gets code -1 and message ERROR, with data
                // holding an empty openId and status uninstall.
                if (!MobileUtil.isWeixinAvilible(mContext)) {
                    ToastUtil.showToast(getString(R.string.wx_isinstall));
                    JSONObject result = new JSONObject();
                    try {
                        result.put("code", -1);
                        result.put("message", "ERROR");
                        result.put("data", "");
                        JSONObject status = new JSONObject();
                        status.put("openId", "");
                        status.put("status", "uninstall");
                        result.put("data", status.toString());
                        function.onCallBack(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Authorisation goes through ThirdLoginManager. Each of onComplete, onError and
                // onCancel answers the page once: on success openid is copied to openId, and
                // otherwise the message is ERROR or CANCEL with empty data.
                ThirdLoginManager.doThirdLoginManager(mActivity, 1, new ThirdLoginManager.AuthListener() {
                    @Override
                    public void onComplete(Map<String, String> data) {
                        String openId = data.get("openid");
                        // 初始化参数
                        try {
                            JSONObject result = new JSONObject();
                            result.put("code", 0);
                            result.put("message", "OK");
                            JSONObject openIdJson = new JSONObject();
                            openIdJson.put("openId", openId);
                            result.put("data", openIdJson.toString());
                            function.onCallBack(result.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            JSONObject errorObject = new JSONObject();
                            errorObject.put("code", -1);
                            errorObject.put("message", "ERROR");
                            errorObject.put("data", "");
                            function.onCallBack(errorObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        try {
                            JSONObject errorObject = new JSONObject();
                            errorObject.put("code", -1);
                            errorObject.put("message", "CANCEL");
                            errorObject.put("data", "");
                            function.onCallBack(errorObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        //实现native返回按钮
        mWebView.registerHandler("common.nativeGoBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                goBackFunction = function;
            }
        });
        //跳转到商品分享
        mWebView.registerHandler("showGoodsShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ShareMerchantItem shareMerchantItem = new ShareMerchantItem();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String pic = jsonObject.optString("pic");
                    String title = jsonObject.optString("goodsTitle");
                    String subTitle = jsonObject.optString("subTitle");
                    long goodsId = jsonObject.optLong("goodsId");
                    String goodsMinMarketPrice = jsonObject.optString("goodsMinMarketPrice");
                    String goodsMaxMarketPrice = jsonObject.optString("goodsMaxMarketPrice");
                    String shopLogo = jsonObject.optString("shopLogo");
                    String shopTitle = jsonObject.optString("shopTitle");
                    // Member prices become empty text when absent, and the other fields fall back
                    // to opt* defaults of empty text or 0. Even when data is not valid JSON the
                    // product share still opens, with an empty ShareMerchantItem.
                    String minMemberPrice = jsonObject.has("minMemberPrice") ? jsonObject.optString("minMemberPrice") : "";
                    String maxMemberPrice = jsonObject.has("maxMemberPrice") ? jsonObject.optString("maxMemberPrice") : "";
                    ShareItemVO itemVO = new ShareItemVO();
                    itemVO.title = title;
                    itemVO.id = goodsId;
                    itemVO.subTitle = subTitle;
                    itemVO.maxPrice = goodsMaxMarketPrice;
                    itemVO.marketPrice = goodsMinMarketPrice;
                    itemVO.frontIcon = jsonObject.optString("frontIcon");
                    itemVO.activityIcon = jsonObject.optString("activityIcon");
                    itemVO.qrCodeUrl = jsonObject.optString("qrCodeUrl");
                    itemVO.wareHouseTitle = jsonObject.optString("wareHouseTitle");
                    itemVO.shopLogo = shopLogo;
                    itemVO.shopTitle = shopTitle;
                    itemVO.minMemberPrice = minMemberPrice;
                    itemVO.maxMemberPrice = maxMemberPrice;
                    List<String> picList = new ArrayList<>();
                    picList.add(pic);
                    itemVO.picUrls = picList;
                    PayInfo payInfo = new PayInfo();
                    itemVO.payInfo = payInfo;
                    shareMerchantItem.itemVO = itemVO;
                    Analysis.pushEvent(getContext(), "item_share_click", AnalysisConsts.ITEM_SHARE_LABLE,
                            new Analysis.Builder(getContext())
                                    .setGoodsId(goodsId + ""));
                } catch (JSONException e) {
                }
                ShareUtils.showProductDetail(getActivity(), shareMerchantItem);

            }
        });
        //商品联系客服
        mWebView.registerHandler("goodsCustomService", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    ProductCardModel item = null;
                    JSONObject jsonObject = new JSONObject(data);
                    String commodityType = jsonObject.getString("commodityType");
                    long goodsId = jsonObject.optLong("commodityId");
                    String img = jsonObject.getString("imgUrl");
                    String minPrice = jsonObject.optString("goodsMinMarketPrice");
                    String maxPrice = jsonObject.optString("goodsMaxMarketPrice");
                    String minMemberPrice = jsonObject.optString("minMemberPrice");
                    String maxMemberPrice = jsonObject.optString("maxMemberPrice");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("description");
                    long shopId = jsonObject.optLong("shopId");
                    long orgId = jsonObject.optLong("orgId");
                    int memberLevel = jsonObject.optInt("memberLevel");
                    // The chat goes to the customer-service uid stored in SPUtils, not to a user
                    // named by the page. A logged-out user is sent to login instead, and the card
                    // is dropped.
                    long uid = SPUtils.getServiceUID(mContext);
                    item = new ProductCardModel(1, commodityType, title, goodsId, img, desc, minPrice, maxPrice, minMemberPrice, maxMemberPrice, memberLevel, shopId, orgId);

                    if (!getUserService().isLogin()) {
                        NavUtils.gotoLoginActivity(mContext);
                    } else {
                        NavUtils.gotoMessageActivity(mContext, uid, item);

                    }

                } catch (JSONException e) {

                }
            }
        });
        //订单联系客服
        mWebView.registerHandler("orderCustomService", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    long orderId = jsonObject.optLong("orderId");
                    // Opens the customer-service chat for the order. A missing orderId becomes 0.
                    long uid = SPUtils.getServiceUID(mContext);
                    NavUtils.gotoMessageActivity(mContext, uid, orderId);

                } catch (JSONException e) {

                }
            }
        });
        //修改导航栏颜色
        mWebView.registerHandler("setNavStyle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String navColor = jsonObject.getString("navColor");
                    String navTextColor = jsonObject.getString("navTextColor");
                    // Both colors are required. navColor must be in a form Color.parseColor
                    // accepts, such as #RRGGBB.
                    mNavView.setTitleColor(navTextColor);
                    mNavView.setBackgroundColor(Color.parseColor(navColor));
                } catch (JSONException e) {

                }
            }
        });

        //点击导航栏返回按钮：监听该事件；点击标题栏关闭按钮：监听该事件。
        mWebView.registerHandler("hookBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("hookBack", data);
                if (data == null || data.equals("null")) return;
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    // Stores the page handler name used by onClick and onBackPressed. A later
                    // hookBack replaces it, and cancelHookBack clears it.
                    eventName = jsonobject.getString("eventName");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //取消监听
        mWebView.registerHandler("cancelHookBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ZGLog.e("cancelHookBack", data);
                eventName = "";
            }
        });

        //分享图片
        mWebView.registerHandler("sharePicture", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.getString("url");
                    // Expects {"url": ...} and opens the share board for that picture. Invalid
                    // input does nothing.
                    ShareUtils.showShareBoard(getActivity(), url);
                } catch (JSONException e) {

                }
            }
        });

        //文章评论完成
        mWebView.registerHandler("articelFinishedComment", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    long ugcid = jsonObject.getLong("ugcid");
                    // Expects {"ugcid": number} and tells native screens that this article now has
                    // a new comment.
                    EventBus.getDefault().post(new EvBusNewsCommentChange(ugcid, true));
                } catch (JSONException e) {
                }
            }
        });

        //关闭键盘
        mWebView.registerHandler("hiddenKeyBoard", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {

                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The keyboard is hidden through the nav view's window token with no
                        // flags. Any exception is swallowed.
                        imm.hideSoftInputFromInputMethod(mNavView.getWindowToken(), 0); //强制隐藏键盘
                    }
                } catch (Exception e) {

                }
            }
        });

        //选择城市
        mWebView.registerHandler("selectCity", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Stores the callback, then opens city selection with UID (the login user id, or
                // "0" when it is not above 0) and PAGENAME set to web.
                selectCityFunction = function;
                SimpleRouter.getInstance().startCitySelectActivity(mContext, true, AnArgs.Instance()
                        .build("UID", userService.getLoginUserId() > 0 ? userService.getLoginUserId() + "" : "0")
                        .build("PAGENAME", "web").getMap());
            }
        });

        //统计事件
        mWebView.registerHandler("statEvent", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String eventCode = jsonObject.getString("eventCode");
                    String params1 = jsonObject.getString("params");
                    HashMap<String, String> objectMap = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(params1)) {
                        Gson gson = new Gson();
                        objectMap = gson.fromJson(params1, new TypeToken<HashMap<String, String>>() {
                        }.getType());
                    }

                } catch (JSONException e) {

                }
            }
        });

        //弹框展示
        mWebView.registerHandler("confirm", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String title = jsonObject.getString("title");
                    String message = jsonObject.getString("message");
                    // title and message are required. Missing button texts and callback default to
                    // empty text, and with no callback the buttons only close the dialog.
                    String okButtonText = jsonObject.has("okButtonText") ? jsonObject.getString("okButtonText") : "";
                    String cancelButtonText = jsonObject.has("cancelButtonText") ? jsonObject.getString("cancelButtonText") : "";
                    String confirmOkCallBack = jsonObject.has("callback") ? jsonObject.getString("callback") : "";
                    showConfirmDlg(title, message, okButtonText, cancelButtonText, confirmOkCallBack);
                } catch (JSONException e) {
                }
            }
        });

        //Toast提示
        mWebView.registerHandler("toast", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String message = jsonObject.getString("message");
                    if (jsonObject.has("duration")) {
                        jsonObject.getInt("duration");
                    }
                    if (jsonObject.has("position")) {
                        String position = jsonObject.getString("position");
                        switch (position) {
                            case "bottom": {

                                break;
                            }
                            case "middle": {
                                break;
                            }
                            case "top": {
                                break;
                            }
                        }
                    }
                    ToastUtil.showToast(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        //隐藏导航按钮
        mWebView.registerHandler("hideNavBackButton", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String hide = jsonObject.getString("hide");
                    // getString turns a JSON boolean into its text, so both true and "true" give
                    // showBackHide(true). Any other value gives false, and a missing key does
                    // nothing.
                    mNavView.showBackHide("true".equals(hide));
                } catch (JSONException e) {

                }
            }
        });

        //打开比赛直播
        mWebView.registerHandler("openGameLive", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // competitionId is required, and 0L is passed as the second argument.
                    long competitionId = jsonObject.getLong("competitionId");
                    SimpleRouter.getInstance().startMatchLiveActivity(competitionId, 0L);
                } catch (JSONException e) {

                }
            }
        });

        //venue收藏
        mWebView.registerHandler("venueCollect", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    //true表示收藏false表示取消收藏
                    boolean isCollect = jsonObject.getBoolean("collect");
                    //场馆id
                    long venueId = jsonObject.getLong("venueId");
                    // Broadcasts the page's collect or uncollect of a venue so native screens can
                    // update. Both fields are required.
                    EventBus.getDefault().post(new EvBusVenueCollect(venueId, isCollect));
                } catch (JSONException e) {

                }
            }
        });

        //预览文件
        mWebView.registerHandler("jsViewFile", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.optString("url");
                    String fileType = jsonObject.optString("fileType");
                    // Missing url or fileType become empty text before the download screen opens.
                    SimpleRouter.getInstance().startFileDownActivity(url, fileType);
                } catch (JSONException e) {

                }
            }
        });
        //获取本地版本号
        mWebView.registerHandler("getVersionCode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies with the bare version code as text, not wrapped in the code/message
                // format the other handlers use.
                function.onCallBack(String.valueOf(AppUtils.getAppVersionCode()));
            }
        });
        //获取本地版本名
        mWebView.registerHandler("getVersionName", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(AppUtils.getAppVersionName());
            }
        });

        //保存客服语音
        mWebView.registerHandler("openCustomVoice", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    //开关voice
                    String value = jsonObject.optString("value");
                    // Stores value in SPUtils under jgCustomVoice; a missing value is stored as
                    // empty text.
                    com.talvovan.common.utils.SPUtils.getInstance().put("jgCustomVoice", value);
                } catch (JSONException e) {

                }
            }
        });

    }

    /**
     * @param [title, content, okButtonText, cancelButtonText, confirmOkCallBack]
     * @return void
     * @Description 弹出Dialog
     **/
    private void showConfirmDlg(String title, String content, String okButtonText, String cancelButtonText, final String confirmOkCallBack) {
        // Both buttons tell the page which one was pressed, then dismiss the dialog. confirmDlg is
        // assigned before show, so the listeners can reach it when tapped.
        confirmDlg = DialogUtil.showMessageDialog(mContext, title, content, okButtonText, cancelButtonText, new OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirmCallBack(confirmOkCallBack, "ok");
                confirmDlg.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirmCallBack(confirmOkCallBack, "cancel");
                confirmDlg.dismiss();
            }
        });
        confirmDlg.show();
    }

    /**
     * @param [confirmOkCallBack, confirm]
     * @return void
     * @Description 确认框回调
     **/
    private void doConfirmCallBack(String confirmOkCallBack, String confirm) {
        try {
            // Sends {"button":"ok"} or {"button":"cancel"} to the named page handler and ignores
            // its reply. An empty name sends nothing.
            if (!TextUtils.isEmpty(confirmOkCallBack)) {
                JSONObject jo = new JSONObject();
                jo.put("button", confirm);
                mWebView.callHandler(confirmOkCallBack, jo.toString(), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }
        } catch (JSONException e) {
        }
    }

    public void handlerErrorView(String tips, String advice, OnClickListener onClickListener, int resId) {
        // Fills the error view's icon, tip and advice text, makes the whole view the click target,
        // and hides the WebView. Callers undo this by swapping the two visibilities back.
        ImageView errorIcon = ((ImageView) errorView.findViewById(R.id.iv_error));
        errorIcon.setImageResource(resId);
        ((TextView) errorView.findViewById(R.id.tv_tips)).setText(tips);
        ((TextView) errorView.findViewById(R.id.tv_advice)).setText(advice);
        errorView.setOnClickListener(onClickListener);
        errorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    IWXAPI api;

    /**
     * 微信支付结果
     *
     * @param event
     */
    public void onEventMainThread(WeiXinPayResult event) {
        // Replies through callBackFunction with code 0 and the response's errCode as status.
        // errCode is an int, so status is a number here, unlike the uninstall text wxPay sends.
        BaseResp resp = event.getResp();
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
            result.put("message", "OK");
            JSONObject status = new JSONObject();
            status.put("status", resp.errCode);
            result.put("data", status.toString());
            callBackFunction.onCallBack(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ZGLog.e("MALL-webmall", "onHiddenChanged:" + hidden);
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, an exposure event is logged and the page
        // is pinged.
        if (!hidden) {
            Analysis.onExposureAnalytics(mContext, "app_home/cart_display", new Analysis.Builder(mContext));
            refreshShopCardList();
        }
    }

    private void refreshShopCardList() {
        if (null != mWebView) {
            // Calls the page-side handler common.nativeGoBack with an empty payload and ignores
            // the reply. The null check covers calls made before initView has found the WebView.
            mWebView.callHandler("common.nativeGoBack", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }
}
