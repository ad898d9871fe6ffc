/*
 * Opens app screens through ARouter routes and SimpleRouter. Every chat entry point builds its
 * postcard in messagePostcard, which folds the peer id, session type and service id into one
 * session key string. It then adds an optional extra and navigates with the given context. The
 * overloads differ only in what they pass: the single-chat type unless a type is given, and a
 * service id of 0 unless an order is given.
 */
package com.talvovan.app.ui.base.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.beans.net.model.ProductCardModel;
import com.talvovan.common.helper.EntityChangeEngine;
import com.talvovan.router.RouterPath;
import com.talvovan.router.SimpleRouter;

import java.util.ArrayList;

/**
 * 页面跳转工具
 */
public class NavUtils {

    // 单聊
    private static final int SESSION_TYPE_SINGLE = 1;

    private static Postcard messagePostcard(long peerId, int sessionType, long serviceId) {
        // The chat screen receives only the key made by EntityChangeEngine.getSessionKey under
        // chat_session_key, never the separate ids, so every overload must build the key the same
        // way for the same chat to be found.
        return ARouter.getInstance().build(RouterPath.ACTIVITY_IM_DETAIL)
                .withString("chat_session_key", EntityChangeEngine.getSessionKey(peerId, sessionType, serviceId));
    }

    public static void gotoMessageActivity(Context context, long peerId) {
        messagePostcard(peerId, SESSION_TYPE_SINGLE, 0).navigation(context);
    }

    public static void gotoMessageActivity(Context context, long peerId, int sessionType) {
        messagePostcard(peerId, sessionType, 0).navigation(context);
    }

    // 订单客服：serviceId 为订单号
    public static void gotoMessageActivity(Context context, long peerId, long serviceId) {
        messagePostcard(peerId, SESSION_TYPE_SINGLE, serviceId).navigation(context);
    }

    // 带商品链接
    public static void gotoMessageActivity(Context context, long peerId, ProductCardModel productCardModel) {
        // The product card travels as a Serializable extra named GOODS_LINK, so ProductCardModel
        // must stay serializable for this route to work.
        messagePostcard(peerId, SESSION_TYPE_SINGLE, 0).withSerializable("GOODS_LINK", productCardModel).navigation(context);
    }

    // 进入后自动发送问题
    public static void gotoMessageActivity(Context context, long peerId, String question) {
        messagePostcard(peerId, SESSION_TYPE_SINGLE, 0).withString("content", question).navigation(context);
    }

    public static void gotoLoginActivity(Context context) {
        SimpleRouter.getInstance().startLoginActivity(context);
    }

    // 查看大图：在 web 页打开点中的图片
    public static void gotoLookBigImage(Context context, ArrayList<String> imgList, int index) {
        // An index out of range is ignored silently. For a list of 3 only 0 to 2 open a page, and
        // -1 or 3 opens nothing.
        if (index >= 0 && index < imgList.size()) {
            SimpleRouter.getInstance().startWebViewActivity(context, imgList.get(index));
        }
    }

}
