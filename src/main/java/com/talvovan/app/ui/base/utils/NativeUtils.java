/*
 * Turns app links into page navigation. parseNativeData takes the link from an intent, and
 * parseNativeUrl builds a NativeBean from the JSON in the content parameter or from the host
 * alone. htmlSkipNative then dispatches on the operation code to a router call, a system intent or
 * a web page. Operations that need a login send a logged-out user to the login screen instead, and
 * malformed ids or missing links are logged and skipped.
 */
package com.talvovan.app.ui.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.talvovan.common.BuildConfig;
import com.talvovan.common.beans.net.model.NativeBean;
import com.talvovan.common.beans.net.model.user.NativeDataBean;
import com.talvovan.common.constants.NativeCode;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.router.SimpleRouter;
import com.talvovan.router.types.MainActivityFromType;
import com.talvovan.service.IUserService;

/**
 * 原生跳转协议：zgapp / pangmaoapp:// 链接，content 参数携带 NativeBean 的 JSON
 */
public class NativeUtils {

    private static final String ZG_SCHEME = "zgapp";

    /**
     * 是否为原生跳转链接
     */
    public static boolean parseUrl(String url) {
        // Matches on prefix only: any string starting with "zgapp" or the build's scheme counts,
        // and the "://" separator is not checked.
        return url != null && (url.startsWith(ZG_SCHEME) || url.startsWith(BuildConfig.APP_SCHEME));
    }

    /**
     * NativeBean 的 JSON 解析，失败返回 null
     */
    public static NativeBean parseJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON, or any other exception while parsing, is logged with the input and
            // gives null.
            return new Gson().fromJson(json, NativeBean.class);
        } catch (Exception e) {
            ZGLog.e("NativeUtils", "parseJson " + json);
            return null;
        }
    }

    /**
     * 链接转为 NativeBean：content 参数为 JSON；没有 content 时 host 即操作码（如 pangmaoapp://AIRebarModule）
     */
    private static NativeBean parseNativeUrl(String url) {
        if (!parseUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String content = uri.getQueryParameter("content");
        // The content parameter takes priority over the host. If content is present but is not
        // valid JSON, the result is null and the host is not tried.
        if (!TextUtils.isEmpty(content)) {
            return parseJson(content);
        }
        if (TextUtils.isEmpty(uri.getHost())) {
            return null;
        }
        NativeBean bean = new NativeBean();
        // A host-only link carries no data, so operations that read the link or content get
        // nothing from the empty data bean.
        bean.setOPERATION(uri.getHost());
        bean.setData(new NativeDataBean());
        return bean;
    }

    /**
     * 外部或推送带链接打开 MainActivity 时跳到对应页面
     */
    public static void parseNativeData(Intent intent, Activity activity) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        NativeBean bean = parseNativeUrl(intent.getData().toString());
        if (bean != null) {
            htmlSkipNative(activity, bean);
        }
    }

    /**
     * 按操作码打开页面
     */
    public static void htmlSkipNative(Context context, NativeBean bean) {
        String op = bean.getOPERATION();
        if (op == null) {
            return;
        }
        // Missing data is replaced by an empty bean so the getters below are always called on an
        // object.
        NativeDataBean data = bean.getData() == null ? new NativeDataBean() : bean.getData();
        if (bean.isLogin() || NativeCode.LOGIN.equals(op) || NativeCode.REGISTER.equals(op)) {
            IUserService userService = ARouter.getInstance().navigation(IUserService.class);
            // A missing user service counts as not logged in.
            if (userService == null || !userService.isLogin()) {
                SimpleRouter.getInstance().startLoginActivity(context);
                return;
            }
        }
        if (NativeCode.H5.equals(op) || NativeCode.OPEN_INNER_WEB_BROWSER.equals(op)) {
            SimpleRouter.getInstance().startWebViewActivity(context, data.getLink());
        } else if (NativeCode.OPEN_WEB_BROWSER.equals(op)) {
            if (data.getLink() == null) {
                ZGLog.e("NativeUtils", "missing link " + op);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()));
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (NativeCode.CALL.equals(op)) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getOpertationContent()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (NativeCode.CHAT_DETAIL.equals(op)) {
            try {
                // uid is text in the bean, so a null or non-numeric value throws
                // NumberFormatException, which is only logged.
                NavUtils.gotoMessageActivity(context, Long.parseLong(data.getUid()), data.getQuestion());
            } catch (NumberFormatException e) {
                ZGLog.e("NativeUtils", "invalid uid " + data.getUid());
            }
        } else if (NativeCode.HOME_TAB_INDEX.equals(op) || NativeCode.HOME_TAB_DISCOVER.equals(op)
                || NativeCode.HOME_TAB_MESSAGE.equals(op) || NativeCode.HOME_TAB_MINE.equals(op)) {
            // The tab code itself is passed as the tab to open, with the content string as an
            // extra argument.
            SimpleRouter.getInstance().startMainActivity(context, MainActivityFromType.START_FROM_UNKNOWN, op, data.getOpertationContent());
        } else if (NativeCode.MSG_CENTER.equals(op)) {
            SimpleRouter.getInstance().startMainActivity(context, MainActivityFromType.START_FROM_UNKNOWN, NativeCode.HOME_TAB_MESSAGE, null);
        } else if (NativeCode.AI_REBAR_MODULE.equals(op)) {
            SimpleRouter.getInstance().startCountRebar();
        } else if (NativeCode.RESOURCES.equals(op)) {
            SimpleRouter.getInstance().makeResMainActivity(context);
        } else if (NativeCode.INTEGRAL_MALL.equals(op) || NativeCode.INTEGRAL_HOME.equals(op)) {
            SimpleRouter.getInstance().startIntegralMallMainActivity(context);
        } else if (NativeCode.GOODS_SEARCH.equals(op)) {
            SimpleRouter.getInstance().startGoodsSearchActivity();
        } else if (NativeCode.NORMAL.equals(op)) {
            try {
                // The goods id is the content parsed as a long; null or non-numeric content is
                // handled as for the chat uid.
                SimpleRouter.getInstance().startGoodsDetialActivity(context, Long.parseLong(data.getOpertationContent()));
            } catch (NumberFormatException e) {
                ZGLog.e("NativeUtils", "invalid goods id " + data.getOpertationContent());
            }
        } else if (NativeCode.INTEGRAL_MALL_DETAIL.equals(op)) {
            if (data.getOpertationContent() == null) {
                ZGLog.e("NativeUtils", "missing content " + op);
                return;
            }
            // The item detail URL template has its ":id" placeholder replaced. Example: a template
            // ending "/item/:id" with content "42" gives "/item/42".
            SimpleRouter.getInstance().startWebViewActivity(context, SPUtils.getURL_POINT_ITEM_DETAIL(context).replace(":id", data.getOpertationContent()));
        } else if (NativeCode.ZIXUN_DETIAL.equals(op)) {
            // The article URL is the configured prefix followed directly by the content, with no
            // separator added.
            SimpleRouter.getInstance().startWebViewActivity(context, SPUtils.getURL_QUANZI_ARTICLE(context) + data.getOpertationContent());
        } else if (!NativeCode.LOGIN.equals(op) && !NativeCode.REGISTER.equals(op)) {
            ZGLog.e("NativeUtils", "unknown operation " + op);
        }
    }

}
