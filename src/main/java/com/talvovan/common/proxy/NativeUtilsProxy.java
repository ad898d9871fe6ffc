/*
 * Turns operation codes, http links and zgapp links into NativeBean objects and hands them to
 * NativeUtils.parseJson and htmlSkipNative. Those two methods are looked up once by class name in
 * a static block and called as static methods through reflection. handleJump is the main entry
 * point: it picks a route from the URL prefix, records an analytics event through AnalysisPush,
 * then triggers the jump. IllegalAccess and InvocationTarget failures are printed and swallowed,
 * so callers see null or no jump instead.
 */
package com.talvovan.common.proxy;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.analysis.CardPageCodeConst;
import com.talvovan.common.beans.net.model.NativeBean;
import com.talvovan.common.beans.net.model.user.NativeDataBean;
import com.talvovan.common.constants.NativeCode;
import com.talvovan.common.utils.ZGLog;
import com.elririx.analysis.GlobalConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射调用 NativeUtils 的代理类，供无法直接依赖 NativeUtils 的模块使用。
 */
public class NativeUtilsProxy {

    /**
     * 以下所有用于反射的方法参考NativeUtils
     */
    static Method parseJson;
    static Method htmlSkipNative;

    static {
        // Runs once when the class loads. If the class or a method is not found, the stack trace
        // is printed, and that Method field and any looked up after it stay null.
        try {
            Class<?> nativeUtilsClazz = Class.forName("com.talvovan.app.ui.base.utils.NativeUtils");
            parseJson = nativeUtilsClazz.getDeclaredMethod("parseJson", String.class);
            htmlSkipNative = nativeUtilsClazz.getDeclaredMethod("htmlSkipNative", Context.class, NativeBean.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param ntfOperationCode   OPERATION
     * @param ntfOperationVaule  VALUE
     */
    public static void toNativeUtilsJumpMethod(String ntfOperationCode, String ntfOperationVaule, Context context, boolean isLogin) {
        // Passing null as the question means no question is set, even for a chat-detail operation.
        toNativeUtilsJumpMethod(ntfOperationCode, ntfOperationVaule, null, context, isLogin);
    }

    /**
     * The meaning of ntfOperationVaule depends on the code: for "H5" and "OPEN_WEB_BROWSER" it is
     * the link, for NativeCode.CHAT_DETAIL the user id, for "FAT_CAT" the question, and for any
     * other code the operation content. For example, ("FAT_CAT", "abc") gives a data bean whose
     * only field set is question "abc".
     */
    public static void toNativeUtilsJumpMethod(String ntfOperationCode, String ntfOperationVaule, String question, Context context, boolean isLogin) {
        NativeBean bean = new NativeBean();
        NativeDataBean dataBean = new NativeDataBean();
        bean.setOPERATION(ntfOperationCode);
        bean.setLogin(isLogin);
        if ("H5".equals(ntfOperationCode) || "OPEN_WEB_BROWSER".equals(ntfOperationCode)) {
            dataBean.setLink(ntfOperationVaule);
        } else if (NativeCode.CHAT_DETAIL.equals(ntfOperationCode)) {
            dataBean.setUid(ntfOperationVaule);
            // The question is attached only when non-empty, so both null and "" leave it unset.
            if (!TextUtils.isEmpty(question)) {
                dataBean.setQuestion(question);
            }
        } else if ("FAT_CAT".equals(ntfOperationCode)) {
            dataBean.setQuestion(ntfOperationVaule);
        } else {
            dataBean.setOpertationContent(ntfOperationVaule);
        }
        bean.setData(dataBean);

        toNativeUtilsJumpMethod(context, bean);
    }


    /**
     * Returns the bean built by NativeUtils.parseJson, or null when the reflective call fails,
     * including when parseJson itself throws and the exception arrives wrapped in
     * InvocationTargetException.
     */
    public static NativeBean parseJson(String json) {
        try {
            return (NativeBean) parseJson.invoke(null, json);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Expects a URI whose "content" query parameter holds the bean JSON, which
     * Uri.getQueryParameter returns decoded. When parsing yields null, nothing happens.
     */
    public static void toNativeUtilsJumpMethod(Context context, String uriContent) {
        Uri uri = Uri.parse(uriContent);
        NativeBean bean = parseJson(uri.getQueryParameter("content"));
        if (bean != null) {
            try {
                htmlSkipNative.invoke(null, context, bean);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null beans are ignored, and exceptions from the reflective call are printed, not rethrown.
     */
    private static void toNativeUtilsJumpMethod(Context context, NativeBean bean) {
        if (bean != null) {
            try {
                htmlSkipNative.invoke(null, context, bean);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same as the full handleJump, but with an empty analytics title.
     */
    public static void handleJump(Context context, String url, String pageCode, String jfenAnalysisOp, int cardPosition) {
        handleJump(context, url, pageCode, jfenAnalysisOp, cardPosition, "");
    }

    /**
     * 数据Url跳转 统一处理方法
     * @param url              传过来进行解析的url
     * @param pageCode         用于统计
     * @param jfenAnalysisOp   用于积分统计的
     * @param cardPosition     申明是属于哪个模块的--用于统计
     * @param homeHeaderTitle  统计使用的标题
     */
    public static void handleJump(Context mcontext, String url, String pageCode, String jfenAnalysisOp, int cardPosition, String homeHeaderTitle) {
        // A null URL gives no analytics and no jump.
        if (url == null) {
            return;
        }

        // Every URL starting with "http", which includes "https", takes the H5 route. The event is
        // logged with operation "H5" and the raw URL, then the jump is made with isLogin false.
        if (url.startsWith("http") || url.startsWith("https")) {
            //h5链接
            AnalysisPush(mcontext, "H5", url, pageCode, jfenAnalysisOp, cardPosition, homeHeaderTitle);
            toNativeUtilsJumpMethod("H5", url, mcontext, false);
        } else {
            //内部协议
            boolean startsWith = url.startsWith("zgapp");
            // Only URLs with the "zgapp" prefix are handled here; any other prefix is dropped with
            // no analytics and no jump.
            if (startsWith) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String OPERATION = uri.getQueryParameter("content");
                    // An empty or absent content parameter also ends here silently.
                    if (!TextUtils.isEmpty(OPERATION)) {
                        NativeBean nativeBean = parseJson(OPERATION);
                        // For internal links, analytics receive the raw JSON as the url. JSON that
                        // does not parse gives no bean: no analytics and no jump.
                        if (nativeBean != null) {
                            AnalysisPush(mcontext, nativeBean.getOPERATION(), OPERATION, pageCode, jfenAnalysisOp, cardPosition, homeHeaderTitle);
                            toNativeUtilsJumpMethod(mcontext, nativeBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * 统计相关
     * @param op    运营位对应操作
     * @param url   运营位对应url
     */
    private static void AnalysisPush(Context mcontext, String op, String url, String pageCode, String jfenAnalysisOp, int cardPosition) {
        // Forwards with an empty title, which the first-page event records as its title.
        AnalysisPush(mcontext, op, url, pageCode, jfenAnalysisOp, cardPosition, "");
    }

    /**
     * @param homeHeaderTitle 统计使用的标题
     */
    private static void AnalysisPush(Context mcontext, String op, String url, String pageCode, String jfenAnalysisOp, int cardPosition, String homeHeaderTitle) {
        // Logs every call before any checks, including calls that push no event.
        ZGLog.e("AnalysisPush", op + "--" + pageCode + "--" + url);

        // Mall-specific events need a context, a pageCode and a jfenAnalysisOp. If any of these is
        // missing, the else branch below sends the generic home or channel event instead.
        if (mcontext != null && !TextUtils.isEmpty(pageCode) && !TextUtils.isEmpty(jfenAnalysisOp)) {
            //积分商城模块统计逻辑
            if (pageCode.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX) > -1
                    || pageCode.indexOf(CardPageCodeConst.JIFEN_MALL_INDEX_2) > -1) {
                // contentEquals is an exact, case-sensitive match. On a mall page, any
                // jfenAnalysisOp other than these two values pushes no event at all.
                if (jfenAnalysisOp.contentEquals("jifen_home_click")) {
                    ZGLog.e("AnalysisPush--home-click-", op + "--" + pageCode + "--" + url);
                    Analysis.pushEvent(mcontext, "jifen_home_click", AnalysisConsts.JIFEN_HOME_CLICK_LABLE, new Analysis.Builder(mcontext).setYunyingOption(op).setYunyingUrl(url));
                } else if (jfenAnalysisOp.contentEquals("jifen_items_click")) {
                    ZGLog.e("AnalysisPush--items-click-", op + "--" + pageCode + "--" + url);
                    Analysis.pushEvent(mcontext, "jifen_items_click", AnalysisConsts.JIFEN_ITEM_CLICK_LABLE, new Analysis.Builder(mcontext).setYunyingOption(op).setYunyingUrl(url));
                }
            } else {
                // On a non-mall page with both codes given, this makes the same home or channel
                // choice as the fallback branch below.
                if (GlobalConfig.getInstance().isFirstPage) {
                    Analysis.pushEvent(mcontext, "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(mcontext)
                            .setYunyingOption(op)
                            .setTitle(homeHeaderTitle)
                            .setYunyingUrl(url)
                            .setFrom("op_click"));
                } else {
                    // The channel event uses the GlobalConfig template id as its label and sends
                    // the GlobalConfig channel title with the URL. op and homeHeaderTitle are not
                    // sent.
                    Analysis.pushEvent(mcontext, "app_ch/yy_click"
                            , GlobalConfig.getInstance().channelTemplateId
                            , new Analysis.Builder(mcontext)
                                    .setName(GlobalConfig.getInstance().channelTitle)
                                    .setUrl(url)
                                    .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                                    .setFrom("ch_yy_click"));
                }
            }
        } else {
            // Reached when the context is null or when pageCode or jfenAnalysisOp is empty.
            // isFirstPage then chooses the home event, which carries op, title and URL, over the
            // channel event.
            if (GlobalConfig.getInstance().isFirstPage) {
                Analysis.pushEvent(mcontext, "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(mcontext)
                        .setYunyingOption(op)
                        .setTitle(homeHeaderTitle)
                        .setYunyingUrl(url)
                        .setFrom("op_click"));
            } else {
                Analysis.pushEvent(mcontext, "app_ch/yy_click"
                        , GlobalConfig.getInstance().channelTemplateId
                        , new Analysis.Builder(mcontext)
                                .setName(GlobalConfig.getInstance().channelTitle)
                                .setUrl(url)
                                .setChannelTemplateId(GlobalConfig.getInstance().channelTemplateId)
                                .setFrom("ch_yy_click"));
            }
        }
    }

}
